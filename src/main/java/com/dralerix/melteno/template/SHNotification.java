/*
 * Receives the alarm that DDJni schedules and posts a notification built from the intent's extras:
 * a title (the app's name when it is missing or empty), a text and an id. The same id keys both
 * the notification and its tap intent, so cancelNotification with that id removes it.
 */
package com.dralerix.melteno.template;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.g6677.android.lpetvet.R;

/**
 * Posts a scheduled local notification; a tap opens the app.
 */
public class SHNotification extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String title = intent.getStringExtra("titleNotification");
		if (!StringUtils.isNotEmpty(title)) {
			title = context.getString(R.string.app_name);
		}
		// The id falls back to 0 when the extra is missing; posting again with an id already shown
		// replaces that notification instead of adding one.
		int id = intent.getIntExtra("idNotification", 0);
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName());
		// FLAG_UPDATE_CURRENT makes a reused request code carry this launch intent.
		PendingIntent pi = PendingIntent.getActivity(context, id, launchIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(title)
				.setContentText(intent.getStringExtra("contentNotification"))
				.setContentIntent(pi)
				.setAutoCancel(true)
				.build();
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(id, notification);
	}

	/** Removes a shown notification of the game handler's app. */
	public static void cancelNotification(int id) {
		Context ctx = (Context) PubShareService.getInstance().getGameHandler();
		NotificationManager nm = (NotificationManager) ctx
				.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(id);
	}
}
