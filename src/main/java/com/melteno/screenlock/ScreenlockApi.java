package com.melteno.screenlock;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the lock screen: its service opens the lock-screen activity when the screen turns off.
 */
public class ScreenlockApi {

	private static ScreenlockApi mInstance = null;

	public static synchronized ScreenlockApi getInstance() {
		if (mInstance == null) {
			mInstance = new ScreenlockApi();
		}
		return mInstance;
	}

	public void startScreenLockService(Context context) {
		// Starting a running service only calls onStartCommand again, so repeated calls add no
		// second receiver.
		context.startService(new Intent(context, ScreenLockService.class));
	}
}
