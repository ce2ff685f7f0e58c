/** Stand-in for the AdMob SDK's InterstitialAd (the real SDK can't be had here): a blank ad that opens and closes at once. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		final boolean fill = adUnitId != null && !adUnitId.isEmpty();
		// isLoaded turns true here before onAdLoaded is posted; in AdMob it does so only after the
		// load completes.
		if (fill) {
			loaded = true;
		}
		handler.post(() -> {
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

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		handler.post(() -> {
			AdListener listener = adListener;
			if (listener != null) {
				listener.onAdOpened();
				listener.onAdClosed();
			}
		});
	}
}
