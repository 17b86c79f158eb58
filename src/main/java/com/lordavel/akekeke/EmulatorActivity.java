/*
 * Extends the emulator screen with a banner container above or below the emulator view, rebuilt on
 * every resume. initGegz picks the top or bottom container from settings, places an AdContainer
 * inside it and hides it. When the container reports a banner, its listener posts to a Handler,
 * which pushes the emulator view's margin aside by the banner height. The class also routes the
 * back key to the ad container and shows or hides menu items from settings.
 */
package com.lordavel.akekeke;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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

import com.a.a.h.g.ad_attach.IAdShow;
import com.a.a.h.g.ad_attach.AdContainer;
import com.a.a.h.g.log.AppLog;
import com.a.a.h.g.tool.SettingDataE;
import com.a.a.h.g.tool.SettingDataInstance;
import com.umeng.analytics.MobclickAgent;

public class EmulatorActivity extends com.garteza.gba.EmulatorActivity {
	/**
	 * Counts handler runs that saw a banner taller than zero.
	 */
	protected int adShowNum = 0;
	/**
	 * Counts resumes since the containers were last cleared and is compared with getRv.
	 */
	private int removeViewI = 0;
	protected int adBannerHeight;
	/**
	 * Stays null until the first onResume builds it in initGegz; onKeyDown reads it.
	 */
	AdContainer adLayout = null;

	private void initGegz() {
		//在线门脉来的
		MobclickAgent.updateOnlineConfig(this);
		final FrameLayout emulatorView = (FrameLayout)findViewById(R.id.emulatorView);

		final FrameLayout kidadoViewTop = (FrameLayout)findViewById(R.id.kidadoViewTop); 
		final FrameLayout kidadoViewBottom = (FrameLayout)findViewById(R.id.kidadoViewBottom); 


			final FrameLayout kidadoView;
			// Any value other than "top" (case ignored) picks the bottom container.
			if(SettingDataInstance.getInstance(this).getWeizhi().equalsIgnoreCase("top")){
				kidadoView = kidadoViewTop;
				kidadoViewBottom.setVisibility(View.GONE);
			}else{
				kidadoView = kidadoViewBottom;
				kidadoViewTop.setVisibility(View.GONE);
			}	
//==============================广告RelativeLayout====================
			RelativeLayout adLayoutReLayout = new RelativeLayout(this);
			// dispatchMessage is overridden, so every message runs this logic whatever its what
			// value. The handler binds to the looper of the thread running onResume.
			Handler handler = new Handler(){//如果有广告显示出来,给模拟器区域留出广告的高度

				@Override
				public void dispatchMessage(Message msg) {
					// The container is set GONE at the end of initGegz, so this only passes after
					// showBanner has made it visible again.
					if(kidadoView.getVisibility()!= View.GONE){
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emulatorView.getLayoutParams();
						adBannerHeight = kidadoView.getHeight();
						AppLog.log("ad adBannerHeight ="+adBannerHeight);
						
						// Example: a 50 px banner at the bottom gives margins (0, 0, 0, 50), so
						// the emulator view ends above it.
						if(kidadoView.getId() == R.id.kidadoViewBottom){
							//底部bview
						params.setMargins(0, 0, 0, adBannerHeight);
						}else{
							//上部bview
						params.setMargins(0, adBannerHeight, 0, 0);
						}
						emulatorView.setLayoutParams(params);
						kidadoView.setVisibility(View.VISIBLE);
						// The height is 0 if the container has not been laid out yet, and that
						// case is not counted.
						if(adBannerHeight >0){
						adShowNum ++;
					
						}
					}
				}
				
			};
			final RelativeLayout.LayoutParams  lp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			adLayout = new AdContainer(this);
			adLayoutReLayout.addView(adLayout, lp2);
			// showBanner reveals the container and posts to the handler. onStart and onExit return
			// false, so onKeyDown never consumes the back key through this listener.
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
			// Adapters are loaded before the banner is requested.
			adLayout.loadAdapters();
			
			adLayout.showBanner();	
	
			
		//======================================上下左右移动广告
			RelativeLayout.LayoutParams  kidadoadParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			kidadoadParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
			int start = RelativeLayout.CENTER_HORIZONTAL;
			// With no matching value, for example "center", the banner stays horizontally
			// centered.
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

			// Hidden until the ad listener's showBanner makes it visible.
			kidadoView.setVisibility(View.GONE);//先不显示

	}

    
	/**
	 * 0表示横屏，1表示竖屏，其它为-1
	 */
	 public int getScreenOrientation2(String rotatio){
		 // The match is case-sensitive, so "Landscape" falls through to unspecified.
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
		// Runs before super.onCreate, with true as its second argument where EmulatorActivity2
		// passes false.
		co.o.a.a.a.a(this, true);
		super.onCreate(savedInstanceState);
		SettingDataInstance.isInit = true;
		// These are set before the first getInstance call below.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {


		// Every back press sets forceExit, even when the event then goes on to the superclass.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			//退出处理

			com.a.a.h.g.ad_attach.AdManager.forceExit = true;
			if (adLayout.onExit()) {
				return true;
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Unknown items fall to the superclass; menu_wlmj is reported handled but does nothing.
		boolean handled = true;

		if (item.getItemId() == R.id.menu_wlmj) {
			//不做处理
		} else if (item.getItemId() == R.id.menu_txtj) {
			h.a(this).b();

		}else if (item.getItemId() == R.id.menu_settings) {
			Intent intent = new Intent(this, EmulatorSettings.class);
			startActivity(intent);
		} else {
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

    	// The txtj item is shown only when getCqudao is false; wlmj is always hidden.
    	Boolean mshowTxtj = !SettingDataInstance.getInstance(this).getCqudao();
        menu.findItem(R.id.menu_wlmj).setVisible(false);
        menu.findItem(R.id.menu_txtj).setVisible(mshowTxtj);
		menu.findItem(R.id.menu_settings).setVisible(SettingDataInstance.getInstance(this).getClose_smenu());
		return true;
	}
    @Override
    protected void onResume() {
            super.onResume();
            // Called after super.onResume on every resume, so the banner layout is rebuilt each
            // time the screen returns.
            initGegz();
    }
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		super.onSharedPreferenceChanged(sharedPreferences, key);
	}
}
