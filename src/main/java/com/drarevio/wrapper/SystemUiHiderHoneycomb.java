/*
 * Switches the system bars between shown and hidden by applying one of two precomputed visibility
 * bit sets to the anchor view. Visibility is tracked from the flags the system reports back. The
 * constructor builds the sets from the base class's flags, and setup() must run before any change
 * is seen. Only the listener updates mVisible or notifies mOnVisibilityChangeListener, so show()
 * and hide() take effect through it.
 */
package com.drarevio.wrapper;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

class SystemUiHiderHoneycomb extends SystemUiHiderBase {
	boolean mVisible = true;

	protected SystemUiHiderHoneycomb(Activity activity, View anchorView, int flags) {
		super(activity, anchorView, flags);

		// Bit 2 adds full-screen layout to both sets, but only the hide set also drops the status
		// bar.
		if ((mFlags & 2) != 0) {
			mShowFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			mHideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
		}
		// The mask 6 also matches bit 2, so flags of 2 run both blocks. A match makes hidden
		// navigation the bit the listener tests for, in place of low profile.
		if ((mFlags & 6) != 0) {
			mShowFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
			mHideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			mTestFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		}
	}

	@Override
	public void hide() {
		mAnchorView.setSystemUiVisibility(mHideFlags);
	}

	@Override
	public boolean isVisible() {
		return mVisible;
	}

	@Override
	public void setup() {
		mAnchorView.setOnSystemUiVisibilityChangeListener(mSystemUiVisibilityChangeListener);
	}

	@Override
	public void show() {
		mActivity.getActionBar().show();
		mAnchorView.setSystemUiVisibility(mShowFlags);
	}

	/**
	 * Called when the system UI visibility flags change.
	 */
	private View.OnSystemUiVisibilityChangeListener mSystemUiVisibilityChangeListener = new View.OnSystemUiVisibilityChangeListener() {
		@Override
		public void onSystemUiVisibilityChange(int vis) {
			// A reported bit from mTestFlags means the bars went hidden. Any other report is
			// treated as shown and re-applies the show set.
			if ((mTestFlags & vis) != 0) {
				// Below API 16, the action bar and the window's full-screen flag are also toggled
				// by hand.
				if (Build.VERSION.SDK_INT < 16) {
					mActivity.getActionBar().hide();
					mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
				mOnVisibilityChangeListener.onVisibilityChange(false);
				mVisible = false;
			} else {
				mAnchorView.setSystemUiVisibility(mShowFlags);
				if (Build.VERSION.SDK_INT < 16) {
					mActivity.getActionBar().show();
					mActivity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
				mOnVisibilityChangeListener.onVisibilityChange(true);
				mVisible = true;
			}
		}
	};

	int mShowFlags = 0, mTestFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;
	private int mHideFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;
}
