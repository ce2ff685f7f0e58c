/*
 * Drives the activity's ads from one place: it loads the AdMob interstitial, banner and rewarded
 * video, swaps a house banner for the AdMob banner after a delay, and forwards closings and
 * rewards to the ADSupportListener. The activity has to pass its lifecycle calls on so that the
 * banner and the Bee7 wall pause, resume and free themselves. Each ad kind must be loaded before
 * its ready check can return true.
 */
package com.tinypiece.android.common.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.tinypiece.android.common.app.FAppUtil;
import com.tinypiece.android.common.support.bee7.Bee7GameInterface;
import com.tinypiece.android.common.support.bee7.Bee7GameListener;

/**
 * The game's ads: AdMob banner, interstitial and rewarded video, the house banner and the Bee7
 * game wall, one instance for the activity.
 */
public class ADSupport {
	/**
	 * Manifest meta-data keys, read through FAppUtil to get each ad unit id.
	 */
	protected static final String AdMob_BANNER_META_DATA_KEY = "AdMob_BANNER_ID";
	protected static final String AdMob_INTERSTITIAL_META_DATA_KEY = "AdMob_INTERSTITIAL_ID";
	protected static final String AdMob_REWARDVIDEO_META_DATA_KEY = "AdMob_REWARDVIDEO_ID";

	private static ADSupport mInstance = null;

	private final Activity activity;
	/**
	 * Built in the field initializer, so it posts to the looper of the thread that created this
	 * object; it runs the delayed banner swap.
	 */
	private final Handler mHandler = new Handler();
	private ADSupportListener adListener;
	private InterstitialAd interstitialAd;
	private AdView bannerView;
	private View spreadBanner;
	private RewardedVideoAd rewardedVideoAd;
	private Bee7GameInterface bee7GameWall;
	/** True while the game is in the background. */
	private boolean suspend = false;

	/**
	 * Ends the house banner's turn by hiding it and showing the AdMob banner; either view may
	 * still be null.
	 */
	private final Runnable showAdmobBanner = new Runnable() {
		@Override
		public void run() {
			setVisibility(spreadBanner, View.GONE);
			setVisibility(bannerView, View.VISIBLE);
		}
	};

	private ADSupport(Activity activity) {
		this.activity = activity;
	}

	public static synchronized ADSupport getInstance(Activity activity) {
		// A different activity gets a fresh instance, so whatever was held for the old one (ads,
		// listener, suspend flag) is dropped.
		if (mInstance == null || mInstance.activity != activity) {
			mInstance = new ADSupport(activity);
		}
		return mInstance;
	}

	public void setADSupportListener(ADSupportListener listener) {
		adListener = listener;
	}

	public void setSuspend(boolean suspend) {
		this.suspend = suspend;
	}

	// ---------------- interstitial ----------------

	public void loadInterstitalAd() {
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(FAppUtil.getMetaData(activity, AdMob_INTERSTITIAL_META_DATA_KEY));
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				if (adListener != null) {
					adListener.adDismiss();
				}
				// Starts loading the next interstitial as soon as one closes, so
				// isGameAdmobInterstitialAdReady can become true again.
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public boolean isGameAdmobInterstitialAdReady() {
		return interstitialAd != null && interstitialAd.isLoaded();
	}

	public boolean showGameAdmobInterstitialAd() {
		// Refuses while suspended or not loaded; the false return lets the caller go on without an
		// ad.
		if (suspend || !isGameAdmobInterstitialAdReady()) {
			return false;
		}
		interstitialAd.show();
		return true;
	}

	// ---------------- banner ----------------

	/** Puts the house banner into the ad slot, hidden until showBannerAD. */
	public void setSpreadBanner(View banner, RelativeLayout layout) {
		spreadBanner = banner;
		// A view can have only one parent, so it is detached before being added to this layout.
		if (banner.getParent() != null) {
			((ViewGroup) banner.getParent()).removeView(banner);
		}
		banner.setVisibility(View.GONE);
		layout.addView(banner, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	public void loadBannerAD(RelativeLayout layout) {
		bannerView = new AdView(activity);
		bannerView.setAdSize(AdSize.BANNER);
		bannerView.setAdUnitId(FAppUtil.getMetaData(activity, AdMob_BANNER_META_DATA_KEY));
		bannerView.setVisibility(View.GONE);
		layout.addView(bannerView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		bannerView.loadAd(new AdRequest.Builder().build());
	}

	/** Shows the house banner for that many seconds, then the AdMob banner (at once when 0). */
	public void showBannerAD(RelativeLayout layout, boolean show, int tracker, int seconds) {
		// Every call first clears any pending swap and hides both banners, so neither a hide
		// request nor a repeated show leaves an old timer running.
		cancelAdBannerShowNew();
		if (!show) {
			return;
		}
		// Example: seconds 10 with a house banner set shows it now and the AdMob banner 10000 ms
		// later; seconds 0, or no house banner, shows the AdMob banner at once.
		if (seconds > 0 && spreadBanner != null) {
			spreadBanner.setVisibility(View.VISIBLE);
			mHandler.postDelayed(showAdmobBanner, seconds * 1000L);
		} else {
			showAdmobBanner.run();
		}
	}

	public void cancelAdBannerShowNew() {
		mHandler.removeCallbacks(showAdmobBanner);
		setVisibility(spreadBanner, View.GONE);
		setVisibility(bannerView, View.GONE);
	}

	private static void setVisibility(View view, int visibility) {
		if (view != null) {
			view.setVisibility(visibility);
		}
	}

	// ---------------- rewarded video ----------------

	public void loadRewardedVideo() {
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
		rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
			@Override
			public void onRewarded(RewardItem reward) {
				// Reports type 1 for any reward; the item's own type and amount are not passed on.
				if (adListener != null) {
					adListener.adVideoDissmiss(1);
				}
			}

			@Override
			public void onRewardedVideoAdClosed() {
				// Loads the next video after every close, so isRewardVideoReady can become true
				// again.
				requestRewardedVideo();
			}
		});
		requestRewardedVideo();
	}

	private void requestRewardedVideo() {
		// The ad unit id is read from the manifest on every request.
		rewardedVideoAd.loadAd(FAppUtil.getMetaData(activity, AdMob_REWARDVIDEO_META_DATA_KEY),
				new AdRequest.Builder().build());
	}

	public boolean isRewardVideoReady() {
		return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
	}

	public void showRewardVideo() {
		// Does nothing when no video is loaded; callers can learn that only from
		// isRewardVideoReady.
		if (isRewardVideoReady()) {
			rewardedVideoAd.show();
		}
	}

	// ---------------- Bee7 game wall ----------------

	public void loadBee7GameWall(Bee7GameInterface gameWall) {
		bee7GameWall = gameWall;
		// Wall events go to whatever listener is set when each event fires, not the one set at
		// load time.
		gameWall.setBee7GameListener(new Bee7GameListener() {
			@Override
			public void onGiveReward(int amount) {
				if (adListener != null) {
					adListener.receivedRewardFromBee7(amount);
				}
			}

			@Override
			public void onGameWallWillClose(int rewarded) {
				if (adListener != null) {
					adListener.didCloseRewardFromBee7(rewarded);
				}
			}
		});
	}

	public boolean getIsBee7GameWallAvailable() {
		return bee7GameWall != null && bee7GameWall.getIsBee7GameWallAvailable();
	}

	public void showBee7GameWall() {
		if (bee7GameWall != null) {
			bee7GameWall.show(activity);
		}
	}

	// ---------------- lifecycle ----------------

	public void onStart() {
	}

	public void onStop() {
	}

	public void onResume() {
		if (bannerView != null) {
			bannerView.resume();
		}
		if (bee7GameWall != null) {
			bee7GameWall.resume();
		}
	}

	public void onPause() {
		if (bannerView != null) {
			bannerView.pause();
		}
		if (bee7GameWall != null) {
			bee7GameWall.pause();
		}
	}

	public void onDestroy() {
		// Removes the pending swap first, so the Runnable cannot touch the views after destroy.
		mHandler.removeCallbacks(showAdmobBanner);
		if (bannerView != null) {
			bannerView.destroy();
		}
		if (bee7GameWall != null) {
			bee7GameWall.destroy();
		}
	}

	public void onNewIntent(Intent intent) {
		if (bee7GameWall != null) {
			// Hands each new intent to the wall when one is loaded; without a wall the intent is
			// ignored here.
			bee7GameWall.checkForClaimData(intent);
		}
	}

	public void onBackPressed() {
		if (bee7GameWall != null) {
			bee7GameWall.onBackPressed();
		}
	}
}
