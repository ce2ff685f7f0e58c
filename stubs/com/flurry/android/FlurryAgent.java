/** Stand-in for the Flurry analytics SDK's FlurryAgent (the real SDK can't be had here): nothing is sent. */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	private static volatile boolean logEnabled;

	private FlurryAgent() {
	}

	public static void init(Context context, String apiKey) {
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void logEvent(String eventId) {
		if (logEnabled) {
			Log.i("FlurryAgent", String.valueOf(eventId));
		}
	}
}
