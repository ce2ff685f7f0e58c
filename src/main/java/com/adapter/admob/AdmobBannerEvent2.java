/*
 * Same bridge as AdmobBannerEvent, line for line, apart from the log tag: it loads a standard-size
 * Play services banner for the ad unit named by the server parameter and relays load, failure,
 * click-out and close callbacks to the mediation listener.
 */
package com.adapter.admob;

import android.app.Activity;
import android.util.Log;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdmobBannerEvent2 implements CustomEventBanner {
    /**
     * Assigned only in requestBannerAd, so destroy depends on a request having been made.
     */
    private AdView adView;

    @Override
    public void requestBannerAd(final CustomEventBannerListener listener, Activity activity,
            String label, String serverParameter, AdSize adSize, MediationAdRequest request,
            Object customEventExtra) {
	Log.w("AdmobBannerEvent2", "requestBannerAd ");
        adView = new AdView(activity);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        // The mediation server parameter serves as the ad unit id.
        adView.setAdUnitId(serverParameter);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest ad = builder.build();
        adView.loadAd(ad);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {
		Log.w("AdmobBannerEvent2", "onAdLeftApplication ");
                // Sends onPresentScreen first so that the dismiss from onAdClosed has a matching
                // open.
                listener.onPresentScreen();
                listener.onLeaveApplication();
            }

            @Override
            public void onAdClosed() {
                // The user is back from the ad: the screen that present opened is closed.
                listener.onDismissScreen();
            }

            @Override
            public void onAdFailedToLoad(int error) {
                // The error code is not forwarded, since this listener call takes no argument.
                listener.onFailedToReceiveAd();
            }

            @Override
            public void onAdLoaded() {
		Log.w("AdmobBannerEvent2", "onAdLoaded ");
                // The listener receives the AdView as the view to place on screen.
                listener.onReceivedAd(adView);
            }
        });
    }

    @Override
    public void destroy() {
	Log.w("AdmobBannerEvent2", "destroy ");
        // Requires a prior requestBannerAd, since adView is only set there.
        adView.destroy();
    }
}
