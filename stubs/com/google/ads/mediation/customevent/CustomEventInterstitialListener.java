/** Stand-in for the legacy AdMob SDK's CustomEventInterstitialListener (the real SDK can't be had here). */
package com.google.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
	void onReceivedAd();

	void onFailedToReceiveAd();

	void onPresentScreen();

	void onDismissScreen();

	void onLeaveApplication();
}
