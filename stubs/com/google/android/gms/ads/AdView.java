/** Stand-in for the AdMob SDK's AdView (the real SDK can't be had here): loads a blank ad, no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdSize adSize;
	private String adUnitId;
	private AdListener adListener;
	private View blankAd;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * An unset unit id here gives a posted load failure; AdMob's AdView throws
	 * IllegalStateException when size or unit id is unset.
	 */
	public void loadAd(AdRequest request) {
		final boolean fill = adUnitId != null && !adUnitId.isEmpty();
		if (fill && blankAd == null) {
			blankAd = new View(getContext());
			addView(blankAd, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		new Handler(Looper.getMainLooper()).post(() -> {
			AdListener listener = adListener;
			if (listener == null) {
				return;
			}
			if (fill) {
				listener.onAdLoaded();
			} else {
				listener.onAdFailedToLoad(3);
			}
		});
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		removeAllViews();
		blankAd = null;
	}
}
