/** Stand-in for the AdMob SDK's RewardedVideoAdListener (the real SDK can't be had here). */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
	void onRewarded(RewardItem reward);

	void onRewardedVideoAdClosed();
}
