/** Stand-in for the TalkingData game analytics SDK's TalkingDataGA (the real SDK can't be had here): all do nothing. */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

public final class TalkingDataGA {
	private TalkingDataGA() {
	}

	public static void init(Context context, String appId, String channelId) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}
}
