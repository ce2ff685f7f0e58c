/** Stand-in for the AdMob SDK's RewardedVideoAd (the real SDK can't be had here): rewards at once, no video. */
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private RewardedVideoAdListener listener;
	private boolean loaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void loadAd(String adUnitId, AdRequest request) {
		if (adUnitId != null && !adUnitId.isEmpty()) {
			loaded = true;
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		new Handler(Looper.getMainLooper()).post(() -> {
			RewardedVideoAdListener l = listener;
			if (l == null) {
				return;
			}
			l.onRewarded(new RewardItem() {
			});
			l.onRewardedVideoAdClosed();
		});
	}
}
