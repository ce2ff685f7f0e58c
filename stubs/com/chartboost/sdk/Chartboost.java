/** Stand-in for the Chartboost SDK (the real SDK can't be had here): caches blank ads at once, no network. */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class Chartboost {
	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static final Set<String> cachedInterstitials = new HashSet<>();
	private static final Set<String> cachedRewardedVideos = new HashSet<>();
	private static volatile ChartboostDelegate delegate;
	private static String appId;

	private Chartboost() {
	}

	public static synchronized void startWithAppId(Activity activity, String appId, String appSignature) {
		Chartboost.appId = appId;
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void setDelegate(ChartboostDelegate delegate) {
		Chartboost.delegate = delegate;
	}

	public static synchronized void cacheInterstitial(final String location) {
		if (hasAppId()) {
			cachedInterstitials.add(location);
			tell(d -> d.didCacheInterstitial(location));
		} else {
			tell(d -> d.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND));
		}
	}

	public static synchronized void cacheRewardedVideo(final String location) {
		if (hasAppId()) {
			cachedRewardedVideos.add(location);
			tell(d -> d.didCacheRewardedVideo(location));
		} else {
			tell(d -> d.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND));
		}
	}

	public static synchronized boolean hasRewardedVideo(String location) {
		return cachedRewardedVideos.contains(location);
	}

	public static synchronized void showRewardedVideo(final String location) {
		if (!cachedRewardedVideos.remove(location)) {
			return;
		}
		tell(d -> {
			d.didDisplayRewardedVideo(location);
			d.didCompleteRewardedVideo(location, 1);
			d.didDismissRewardedVideo(location);
		});
	}

	/**
	 * Always false in this stub; the Chartboost SDK returns true when the back press closed an ad
	 * it was showing.
	 */
	public static boolean onBackPressed() {
		return false;
	}

	private static boolean hasAppId() {
		return appId != null && !appId.isEmpty();
	}

	private static void tell(final Consumer<ChartboostDelegate> callback) {
		handler.post(() -> {
			ChartboostDelegate d = delegate;
			if (d != null) {
				callback.accept(d);
			}
		});
	}
}
