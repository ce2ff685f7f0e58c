package com.melteno.screenlock;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Date;

/**
 * The lock screen, shown over the keyguard: time, date and battery level; a tap on unlock closes
 * it.
 */
public class ScreenLockActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows this window above the keyguard without dismissing the keyguard.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		setContentView(R.layout.screen);

		// One Date for both texts so time and date agree. Neither is updated while the screen
		// stays open.
		Date now = new Date();
		((TextView) findViewById(R.id.textClock)).setText(DateFormat.format("HH:mm", now));
		((TextView) findViewById(R.id.textdate)).setText(DateFormat.format("yyyy-MM-dd EEEE", now));

		// The battery broadcast is sticky: registering no receiver returns the last one.
		Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		int level = 0;
		if (battery != null) {
			// Multiplied before dividing to keep integer precision: level 37 of scale 50 gives 74.
			// Scale defaults to 100 when the extra is missing.
			level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
					/ battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		}
		((TextView) findViewById(R.id.batteryText)).setText(level + "%");
		((ProgressBar) findViewById(R.id.batteryProgressBar)).setProgress(level);

		findViewById(R.id.textjiesuo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
