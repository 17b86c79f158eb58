/*
 * A second emulator screen that adds the same top or bottom banner container as EmulatorActivity.
 * It also tells the keypad which edge the banner uses and lays the keypad out again after each
 * handler message. Menu items for fast forward and cheats build intents for the current game and
 * pass them to co.o.a.a.a.a. Request code 543 can hand the game over to EmulatorActivity.
 * Preference changes rebuild UserPrefs with a limited set of orientation values.
 */
package com.lordavel.akekeke;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import co.o.a.a.h;
import co.o.a.a.l;
import co.o.gegz.activity.TestActivity;

import com.a.a.h.g.ad_attach.IAdShow;
import com.a.a.h.g.ad_attach.AdContainer;
import com.a.a.h.g.log.AppLog;
import com.a.a.h.g.tool.SettingDataE;
import com.a.a.h.g.tool.SettingDataInstance;
import com.drarevio.gba.UserPrefs;
import com.umeng.analytics.MobclickAgent;

public class EmulatorActivity2 extends com.drarevio.EmulatorActivity {
	protected int adShowNum = 0;
	private int removeViewI = 0;
	protected int adBannerHeight;
	AdContainer adLayout = null;

	private void initGegz() {
		//在线门脉来的
		MobclickAgent.updateOnlineConfig(this);
		final FrameLayout emulatorView = (FrameLayout)findViewById(R.id.emulatorView);

		final FrameLayout kidadoViewTop = (FrameLayout)findViewById(R.id.kidadoViewTop); 
		final FrameLayout kidadoViewBottom = (FrameLayout)findViewById(R.id.kidadoViewBottom); 


			final FrameLayout kidadoView;
			if(SettingDataInstance.getInstance(this).getWeizhi().equalsIgnoreCase("top")){
				kidadoView = kidadoViewTop;
				kidadoViewBottom.setVisibility(View.GONE);
				// keypad.isTop follows the chosen banner edge, so layoutKeypad can account for it.
				keypad.isTop = true;
			}else{
				kidadoView = kidadoViewBottom;
				kidadoViewTop.setVisibility(View.GONE);
				keypad.isTop = false;
			}	
//==============================广告RelativeLayout====================
			RelativeLayout adLayoutReLayout = new RelativeLayout(this);
			Handler handler = new Handler(){//如果有广告显示出来,给模拟器区域留出广告的高度

				@Override
				public void dispatchMessage(Message msg) {
					if(kidadoView.getVisibility()!= View.GONE){
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emulatorView.getLayoutParams();
						adBannerHeight = kidadoView.getHeight();
						AppLog.log("ad adBannerHeight ="+adBannerHeight);
						
						if(kidadoView.getId() == R.id.kidadoViewBottom){
							//底部bview
						params.setMargins(0, 0, 0, adBannerHeight);
						}else{
							//上部bview
						params.setMargins(0, adBannerHeight, 0, 0);
						}
						emulatorView.setLayoutParams(params);
						kidadoView.setVisibility(View.VISIBLE);
						if(adBannerHeight >0){
						adShowNum ++;
					
						}
					}
					// Runs for every message, even when the container is hidden and no margin
					// changed.
					layoutKeypad(null);
				}
				
			};
			final RelativeLayout.LayoutParams  lp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			// Built from the superclass's INSTANCE rather than this.
			adLayout = new AdContainer(INSTANCE);
			adLayoutReLayout.addView(adLayout, lp2);
			adLayout.setListener(new IAdShow() {
				@Override
				public boolean showBanner() {
					kidadoView.setVisibility(View.VISIBLE);
					handler.sendEmptyMessage(1);
					return true;
				}
				
				@Override
				public boolean onStart() {
					return false;
				}
				
				@Override
				public boolean onExit() {
					return false;
				}
			});
			adLayout.loadAdapters();
			
			adLayout.showBanner();	
	
			
		//======================================上下左右移动广告
			RelativeLayout.LayoutParams  kidadoadParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			kidadoadParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
			int start = RelativeLayout.CENTER_HORIZONTAL;
			if(!l.a(SettingDataInstance.getInstance(this).getWeizhi2())){
			if(SettingDataInstance.getInstance(this).getWeizhi2().equalsIgnoreCase("left")){
				start = RelativeLayout.ALIGN_PARENT_LEFT;
			}else if(SettingDataInstance.getInstance(this).getWeizhi2().equalsIgnoreCase("middle")){
				start = RelativeLayout.CENTER_HORIZONTAL;	
			}else if(SettingDataInstance.getInstance(this).getWeizhi2().equalsIgnoreCase("right")){
				start = RelativeLayout.ALIGN_PARENT_RIGHT;	
			}
			}
			
			kidadoadParams.addRule(start,RelativeLayout.TRUE);
			
			RelativeLayout bview = new RelativeLayout(this);
			bview.addView( adLayoutReLayout,kidadoadParams);

			//当时间到了,删除所有广告view,叫他们请求新的广告
			if(SettingDataInstance.getInstance(this).getRv()<=removeViewI){
			AppLog.log("删除了bview");
		kidadoViewTop.removeAllViews();
		kidadoViewBottom.removeAllViews();

			kidadoView.removeAllViews();
			removeViewI = 0;
			}else{
				removeViewI++;
			}
		
	
			kidadoView.addView(bview, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));

			kidadoView.setVisibility(View.GONE);//先不显示

	}

    
	/**
	 * 0表示横屏，1表示竖屏，其它为-1
	 */
	 public int getScreenOrientation2(String rotatio){
		 if(rotatio.equals("landscape")){
			 return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		 }else  if(rotatio.equals("portrait")){
			 return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		 }else{
			 return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	 }
	 }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		co.o.a.a.a.a(this, false);
		super.onCreate(savedInstanceState);

		SettingDataInstance.isInit = true;
		SettingDataInstance.instanceClass = SettingDataE.class;
		SettingDataInstance.getInstance(this).initAdSluice();


	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//全局退出处理
		AdContainer.destroyAll();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		AppLog.log("request====="+requestCode);
		
		switch (requestCode) {
		// For request 543, if co.o.a.a.a.a returns true for MainActivity.factor, the current game
		// reopens in EmulatorActivity and this screen finishes; otherwise nothing changes.
		case 543:
			if(co.o.a.a.a.a(MainActivity.factor)){
			Uri data2 = Uri.parse(currentGame);
			Intent intent = new Intent(Intent.ACTION_VIEW, data2, this,EmulatorActivity.class);
			startActivity(intent);
		finish();
		}
			break;

		default:
			break;
		}
	}
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {


		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			//退出处理

			com.a.a.h.g.ad_attach.AdManager.forceExit = true;
			// adLayout is built in onResume, so it is set whenever the screen has resumed.
			if (adLayout.onExit()) {
				return true;
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean handled = true;

		if (item.getItemId() == R.id.menu_txtj) {
			h.a(this).b();

		}
		else if ((item.getItemId() == R.id.menu_fast_forward)||(item.getItemId() == R.id.menu_cheats)) {
			Uri data2 = Uri.parse(currentGame);
			Intent intent = new Intent(Intent.ACTION_VIEW, data2, this,EmulatorActivity.class);
			Intent intent2 = new Intent(Intent.ACTION_VIEW, data2, this, TestActivity.class);
			intent2.putExtra("factor", MainActivity.factor);
			co.o.a.a.a.a(this, MainActivity.factor,intent,intent2 );
			
		}else {
			handled = super.onOptionsItemSelected(item);
		}


		return handled;
	}
    @Override
    protected void onPause() {
            super.onPause();
            MobclickAgent.onPause(this);
    }


    @Override
	public boolean onPrepareOptionsMenu(Menu menu) {
    	super.onPrepareOptionsMenu(menu);

    	Boolean mshowTxtj = !SettingDataInstance.getInstance(this).getCqudao();
        menu.findItem(R.id.menu_wlmj).setVisible(false);
        menu.findItem(R.id.menu_txtj).setVisible(mshowTxtj);
		menu.findItem(R.id.menu_settings).setVisible(SettingDataInstance.getInstance(this).getClose_smenu());
		// Fast forward and cheats are hidden whenever h.a(this).a() returns true.
		Boolean clisk = h.a(this).a();
		menu.findItem(R.id.menu_fast_forward).setVisible(!clisk);
		menu.findItem(R.id.menu_cheats).setVisible(!clisk);
		return true;
	}
    @Override
    protected void onResume() {
            super.onResume();
            
            initGegz();
    }
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		boolean pushVideoOrientation2;
		String stringVideoOrientation2;
		
			pushVideoOrientation2=false;
		
			
			stringVideoOrientation2 = "landscape";

		// The superclass handler is not called. cfg is rebuilt on each change, and only its
		// orientation is adjusted before loadGlobalSettings applies it.
		cfg = new UserPrefs(getApplicationContext());

		// A missing key reads as "", which becomes "landscape".
		String orientation = sharedPreferences.getString("orientation", "");
		if (orientation.equals("")) {
			cfg.orientation = stringVideoOrientation2;

			if (pushVideoOrientation2) {
				SharedPreferences prefs = cfg.getPrefsData();
				prefs.edit().putString("orientation", cfg.orientation).commit();
			}
		} else if (!"landscape".equalsIgnoreCase(orientation) && !"portrait".equalsIgnoreCase(orientation) && !"unspecified".equalsIgnoreCase(orientation)) {
			cfg.orientation = "landscape";
		}
		
		loadGlobalSettings();
	}
}
