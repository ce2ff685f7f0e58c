package com.dralerix.melteno.template;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The bridge to the native game: the native methods are implemented by the game's library, the
 * others are called by the game.
 */
public class DDJni {

	/** The id of the open-app notification, the one AppActivity.onStart cancels. */
	private static final int OPEN_APP_NOTIFICATION_ID = 2;

	/**
	 * Calling any native method before the game's library is loaded throws UnsatisfiedLinkError.
	 */
	public static native void videoDismiss(int type);

	public static native void receivedRewardFromBee7(int amount);

	public static native void didCloseRewardFromBee7(int rewarded);

	public static native void nativePhotoIsPickedWithData(String path);

	/**
	 * Schedules the open-app notification that many seconds from now; an empty title leaves the
	 * app's name.
	 */
	public static void setOpenAppNotification(String title, String content, int seconds) {
		// Needs the game handler set and to be a Context; the cast throws ClassCastException
		// otherwise.
		Context ctx = (Context) PubShareService.getInstance().getGameHandler();
		Intent intent = new Intent(ctx, SHNotification.class);
		intent.putExtra("titleNotification", title);
		intent.putExtra("contentNotification", content);
		intent.putExtra("idNotification", OPEN_APP_NOTIFICATION_ID);
		// The request code is the notification id and FLAG_UPDATE_CURRENT is used, so a new call
		// replaces the pending alarm and its extras instead of adding a second one.
		PendingIntent pi = PendingIntent.getBroadcast(ctx, OPEN_APP_NOTIFICATION_ID, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
		// The 1000L widens to long before multiplying, so large values don't overflow int: 3600
		// seconds gives 3,600,000 ms.
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000L, pi);
	}

	/** Cancels the alarm scheduled with that id and removes its notification if shown. */
	public static void cancelLocalNotification(int id) {
		Context ctx = (Context) PubShareService.getInstance().getGameHandler();
		// Intent matching ignores extras, so same class and same request code find the alarm set
		// with this id.
		PendingIntent pi = PendingIntent.getBroadcast(ctx, id,
				new Intent(ctx, SHNotification.class), PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
		am.cancel(pi);
		SHNotification.cancelNotification(id);
	}
}
