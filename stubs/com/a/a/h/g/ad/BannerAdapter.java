/*
 * Stand-in for a banner network's adapter (found by AdContainer.loadAdapters): it registers as a
 * banner of network 1 and shows a plain placeholder strip.
 */
package com.a.a.h.g.ad;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a.h.g.ad_attach.AdContainer;
import com.a.a.h.g.ad_attach.AdManager;
import com.a.a.h.g.base.AdAdapter;

public class BannerAdapter extends AdAdapter {
	public static void load(AdManager manager) {
		manager.register(1, 1, 0, BannerAdapter.class);
	}

	@Override
	public boolean showBanner() {
		AdContainer container = adViewLayoutReference.get();
		float dp = container.getResources().getDisplayMetrics().density;
		TextView banner = new TextView(container.getContext());
		banner.setText("广告");
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(0xFF1565C0);
		banner.setGravity(Gravity.CENTER);
		container.addView(banner, new RelativeLayout.LayoutParams((int) (320 * dp), (int) (50 * dp)));
		adBannerView = banner;
		container.bannerView = banner;
		container.handler.sendEmptyMessage(1);
		return true;
	}

	@Override
	public void cleanChild() {
		if (adBannerView != null) {
			adViewLayoutReference.get().removeView(adBannerView);
		}
	}

	@Override
	public boolean onExit() {
		return false;
	}

	@Override
	public boolean onStart() {
		return false;
	}
}
