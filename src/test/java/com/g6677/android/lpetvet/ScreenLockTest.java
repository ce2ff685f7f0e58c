/*
 * Follows the screen lock path end to end. A sticky battery broadcast seeds the level, the service
 * is started, and a screen-off broadcast makes it start ScreenLockActivity. The activity's clock,
 * date, battery and unlock views are then checked before a tap finishes it.
 */
package com.g6677.android.lpetvet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.text.format.DateFormat;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melteno.screenlock.ScreenLockActivity;
import com.melteno.screenlock.ScreenLockService;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {

	@Test
	public void screenOffOpensTheLockScreenWhichUnlocksOnTap() {
		Application app = RuntimeEnvironment.getApplication();
		// Level 21 on a scale of 50 is 21 / 50 = 42%, shown both as the text 42% and as progress
		// 42. The broadcast is sticky, so it is still available after the activity starts.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 21).putExtra(BatteryManager.EXTRA_SCALE, 50));
		Robolectric.buildService(ScreenLockService.class).create().startCommand(0, 1);

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();

		Intent lock = shadowOf(app).getNextStartedActivity();
		assertEquals(ScreenLockActivity.class.getName(), lock.getComponent().getClassName());
		// The minute may change while the activity builds, so the shown time passes if it matches
		// the value taken before or the one taken after.
		String before = DateFormat.format("HH:mm yyyy-MM-dd EEEE", new Date()).toString();
		ScreenLockActivity activity = Robolectric.buildActivity(ScreenLockActivity.class, lock).setup().get();
		String after = DateFormat.format("HH:mm yyyy-MM-dd EEEE", new Date()).toString();
		String shown = text(activity, R.id.textClock) + " " + text(activity, R.id.textdate);
		assertTrue(shown, List.of(before, after).contains(shown));
		assertEquals("42%", text(activity, R.id.batteryText));
		assertEquals(42, ((ProgressBar) activity.findViewById(R.id.batteryProgressBar)).getProgress());
		assertEquals("Unlock", text(activity, R.id.textjiesuo));

		// Tapping the unlock view finishes the activity.
		activity.findViewById(R.id.textjiesuo).performClick();
		assertTrue(activity.isFinishing());
	}

	private static String text(ScreenLockActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
