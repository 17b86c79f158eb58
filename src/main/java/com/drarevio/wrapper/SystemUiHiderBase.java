package com.drarevio.wrapper;

import android.app.Activity;
import android.view.View;

/**
 * Hides and shows the system bars of an activity around an anchor view.
 */
public abstract class SystemUiHiderBase {
	public interface OnVisibilityChangeListener {
		void onVisibilityChange(boolean visible);
	}

	protected final Activity mActivity;
	protected final View mAnchorView;
	/**
	 * The flags are kept as given for the subclasses to interpret.
	 */
	protected final int mFlags;
	/** Never null: hides the action bar with the system bars and brings it back with them. */
	protected OnVisibilityChangeListener mOnVisibilityChangeListener = new OnVisibilityChangeListener() {
		@Override
		public void onVisibilityChange(boolean visible) {
			// Runs on both changes, so the action bar always follows the system bars.
			if (visible) {
				mActivity.getActionBar().show();
			} else {
				mActivity.getActionBar().hide();
			}
		}
	};

	protected SystemUiHiderBase(Activity activity, View anchorView, int flags) {
		mActivity = activity;
		mAnchorView = anchorView;
		mFlags = flags;
	}

	public static SystemUiHiderBase getInstance(Activity activity, View anchorView, int flags) {
		// Always returns the Honeycomb implementation, whatever SDK is running.
		return new SystemUiHiderHoneycomb(activity, anchorView, flags);
	}

	public abstract void setup();

	public abstract boolean isVisible();

	public abstract void hide();

	public abstract void show();
}
