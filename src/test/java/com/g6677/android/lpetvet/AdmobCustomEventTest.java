/*
 * Runs each of the two banner and two interstitial custom events under Robolectric, calling them
 * the way the mediation SDK would and recording their listener callbacks in one list. Each loop
 * pass clears the list, idles the main looper so posted work runs, then checks the exact order of
 * events.
 */
package com.g6677.android.lpetvet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.adapter.admob.AdmobBannerEvent;
import com.adapter.admob.AdmobBannerEvent2;
import com.adapter.admob.AdmobInterstitialEvent;
import com.adapter.admob.AdmobInterstitialEvent2;
import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The custom events as the mediation SDK requests them. */
@RunWith(RobolectricTestRunner.class)
public class AdmobCustomEventTest {

	/**
	 * One set-up activity is shared by every request in a test; the events list collects views and
	 * status strings alike.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<Object> events = new ArrayList<Object>();

	@Test
	public void bannerHandsItsAdViewOnOrFails() {
		// Both banner classes must pass the same checks, so one loop runs them in turn.
		for (CustomEventBanner banner : new CustomEventBanner[] {new AdmobBannerEvent(), new AdmobBannerEvent2()}) {
			events.clear();
			CustomEventBannerListener listener = new CustomEventBannerListener() {
				public void onReceivedAd(View view) {
					events.add(view);
				}

				public void onFailedToReceiveAd() {
					events.add("failed");
				}

				public void onPresentScreen() {
				}

				public void onDismissScreen() {
				}

				public void onLeaveApplication() {
				}
			};

			// A non-empty ad unit id must hand back an AdView; the empty id in the next call must
			// make the event report failure.
			banner.requestBannerAd(listener, activity, "label", "banner-unit", AdSize.BANNER,
					new MediationAdRequest(), null);
			banner.requestBannerAd(listener, activity, "label", "", AdSize.BANNER, new MediationAdRequest(), null);
			// Runs the work queued on the main looper, so both callbacks have fired before the
			// checks.
			shadowOf(Looper.getMainLooper()).idle();

			assertEquals(2, events.size());
			assertTrue(events.get(0) instanceof AdView);
			assertEquals("failed", events.get(1));
			banner.destroy();
		}
	}

	@Test
	public void interstitialLoadsShowsAndClosesOrFails() {
		CustomEventInterstitial[] interstitials = {new AdmobInterstitialEvent(), new AdmobInterstitialEvent2()};
		for (CustomEventInterstitial interstitial : interstitials) {
			events.clear();
			CustomEventInterstitialListener listener = new CustomEventInterstitialListener() {
				public void onReceivedAd() {
					events.add("received");
				}

				public void onFailedToReceiveAd() {
					events.add("failed");
				}

				public void onPresentScreen() {
				}

				public void onDismissScreen() {
					events.add("dismissed");
				}

				public void onLeaveApplication() {
				}
			};

			interstitial.requestInterstitialAd(listener, activity, "label", "interstitial-unit",
					new MediationAdRequest(), null);
			shadowOf(Looper.getMainLooper()).idle();
			// After this show and an idle looper, the list must have gained dismissed, with no
			// user action in between.
			interstitial.showInterstitial();
			shadowOf(Looper.getMainLooper()).idle();
			// The empty unit id must end in failed.
			interstitial.requestInterstitialAd(listener, activity, "label", "", new MediationAdRequest(), null);
			shadowOf(Looper.getMainLooper()).idle();
			// Destroyed while loading: the load's answer reaches no one.
			interstitial.requestInterstitialAd(listener, activity, "label", "interstitial-unit",
					new MediationAdRequest(), null);
			interstitial.destroy();
			shadowOf(Looper.getMainLooper()).idle();

			// Exactly three events, in load, close and failure order; a fourth entry would mean
			// the destroyed load still reported.
			assertEquals(List.of("received", "dismissed", "failed"), events);
		}
	}
}
