/*
 * Same interstitial bridge as AdmobInterstitialEvent, differing only in log text:
 * requestInterstitialAd stores the listener and activity and starts a load, the AdListener relays
 * loaded, opened, closed, left and failed events to whatever listener is stored, and
 * showInterstitial displays the ad once loaded. destroy nulls the fields so any later callback or
 * show call does nothing.
 */
package com.adapter.admob;

import android.app.Activity;
import android.util.Log;

import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobInterstitialEvent2 implements CustomEventInterstitial {
	/**
	 * Set per request; a null value makes showInterstitial a no-op.
	 */
	private InterstitialAd adMobinterstitial;
	private CustomEventInterstitialListener mListener;
	/**
	 * Serves only as a liveness check in showInterstitial.
	 */
	private Activity mActivity;
	
	@Override
	public void destroy() {
		Log.i("AdmobInterstitialEvent2", "destroy");
		// Clearing these references is all destroy does; nothing on the ad itself is called.
		adMobinterstitial = null;
		mActivity = null;
		mListener = null;
	}

	@Override
	public void requestInterstitialAd(final CustomEventInterstitialListener listener, final Activity activity,
			String label, String serverParameter, MediationAdRequest request, Object customEventExtra) {

		Log.i("AdmobInterstitialEvent2","AdmobInterstitialEvent2");
		mActivity = activity;
		// The callbacks read this field, not the parameter, so they follow the listener of the
		// latest request, and after destroy reach no one.
		mListener = listener;
		
		adMobinterstitial = new InterstitialAd(activity);
		adMobinterstitial.setAdUnitId(serverParameter);
		AdRequest ad = new AdRequest.Builder().build();
		adMobinterstitial.loadAd(ad);
		
		adMobinterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
				Log.i("AdmobInterstitialEvent", "onAdLoaded");
            	// The null check covers callbacks that arrive after destroy has cleared the
            	// listener.
            	if (mListener != null) mListener.onReceivedAd();
            }

            @Override
            public void onAdOpened() {
            	// Opening the interstitial counts as presenting the mediation screen.
            	if (mListener != null) mListener.onPresentScreen();
            }

            @Override
            public void onAdClosed() {
            	if (mListener != null) mListener.onDismissScreen();
				
			}

			@Override
			public void onAdLeftApplication() {
				// No extra onPresentScreen here, because onAdOpened already sent one.
				if (mListener != null) mListener.onLeaveApplication();
			}

			@Override
            public void onAdFailedToLoad(int error) {
				// Notifies the listener before logging the error code, which the listener call
				// cannot carry.
				if (mListener != null) mListener.onFailedToReceiveAd();
				Log.d("AdmobInterstitialEvent2","Interstital onAdFailedToLoad errorCode" + error );
            }
		});
	}

	@Override
	public void showInterstitial() {
		Log.i("AdmobInterstitialEvent2", "showInterstitial1");
		// Either field being null means no live request, so there is nothing to show.
		if (adMobinterstitial == null || mActivity == null) return;
		Log.i("AdmobInterstitialEvent2", "showInterstitial2");
		// Calling show before the load finishes would have no ad, so an unready ad is skipped
		// without notice.
		if (adMobinterstitial.isLoaded()) {
			adMobinterstitial.show();
		}
	}

}
