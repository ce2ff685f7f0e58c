package com.tinypiece.android.common.support;

import android.os.Build;
import android.view.View;

/**
 * Keeps the game's main view full screen.
 */
public class UISupport {

	/**
	 * Created lazily under the class lock; one instance holds the view for the whole process.
	 */
	private static UISupport mInstance = null;

	private View mainView;

	public static synchronized UISupport getInstance() {
		if (mInstance == null) {
			mInstance = new UISupport();
		}
		return mInstance;
	}

	/**
	 * The last view set is the one used, so each new activity must set its own.
	 */
	public void setMainView(View mainView) {
		this.mainView = mainView;
	}

	/** Puts the immersive full-screen flags on the main view; nothing before a view is set. */
	public void hideSystemUI() {
		// These flags need API 19 (KITKAT); on older devices the call is skipped.
		if (mainView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			mainView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}
}
