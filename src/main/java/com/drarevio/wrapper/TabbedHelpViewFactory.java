/*
 * Builds a help view with one tab per tabSpec entry, where the entry's first string is the URL to
 * load in a WebView and its second is the tab label. Below SDK level 11 the result is a TabHost
 * whose tabs all share one WebView. Otherwise the WebView itself is returned, and its tabs are
 * placed on the activity's action bar.
 */
package com.drarevio.wrapper;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

public abstract class TabbedHelpViewFactory {
	public static View newTabbedHelpView(Activity activity, String[][] tabSpec) {
		return Wrapper.SDK_INT < 11 ? 
				new TabsConnectorBase(activity, tabSpec) : 
				new TabsConnectorHoneycomb(activity, tabSpec);
	}

	static class TabsConnectorBase extends TabHost {
		public TabsConnectorBase(Context context, String[][] tabSpec) {
			super(context);
			wv = new WebView(context);
			WebSettings ws = wv.getSettings();
			ws.setNeedInitialFocus(false);
			// Every tab returns the same WebView, so switching tabs only changes which URL it
			// loads.
			TabContentFactory tabContentFactory = new TabContentFactory() {
				@Override
				public View createTabContent(String tag) {
					return wv;
				}
			};
			OnTabChangeListener tabChangeListener = new OnTabChangeListener() {
				@Override
				public void onTabChanged(String tag) {
					wv.loadUrl(tag);
				}
			};
			// Building tabhost
	        LinearLayout ll = new LinearLayout(context);
	        ll.setOrientation(LinearLayout.VERTICAL);
	        {
	        	TabWidget tw = new TabWidget(context);
	        	tw.setId(android.R.id.tabs);
	        	ll.addView(tw, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	        	FrameLayout fl = new FrameLayout(context);
	        	fl.setId(android.R.id.tabcontent);
	        	ll.addView(fl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	        }
	        addView(ll);
	        // Registered before any tab is added, so the tab selected while the tabs are added
	        // also has its URL loaded.
	        setOnTabChangedListener(tabChangeListener);
			// Must come after the layout is attached and before the first addTab.
			setup();
			for (String[] ss : tabSpec) {
				addTab(newTabSpec(ss[0]).setIndicator(ss[1]).setContent(tabContentFactory));
			}
		}
		final WebView wv;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	static class TabsConnectorHoneycomb extends WebView 
	{
		public TabsConnectorHoneycomb(Activity activity, String[][] tabSpec) 
		{
			super(activity);
			getSettings().setNeedInitialFocus(false);		
			ActionBar.TabListener tabListener = new ActionBar.TabListener() {
				@Override
				public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
					loadUrl((String) tab.getTag());
				}
				@Override
				public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
				}
				@Override
				public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
				}
			};
			// Requires the activity to have an action bar. Each tab's tag holds the URL that
			// onTabSelected loads.
			ab = activity.getActionBar();
			ab.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
			for (String[] ss : tabSpec) {
				ab.addTab(ab.newTab().setTag(ss[0]).setText(ss[1]).setTabListener(tabListener));
			}
		}
		private ActionBar ab;
	}
}
