/** Stand-in for the Bee7 SDK's GameWallImpl (the real SDK can't be had here): an empty game wall, no network. */
package com.bee7.gamewall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bee7.gamewall.interfaces.Bee7GameWallManager;
import com.bee7.sdk.common.Reward;

public class GameWallImpl {
	public static final String EXTRA_REWARD = "bee7_reward";

	private final Bee7GameWallManager manager;
	private final boolean available;
	private boolean visible;

	public GameWallImpl(Context context, Bee7GameWallManager manager, String apiKey) {
		this.manager = manager;
		this.available = apiKey != null && !apiKey.isEmpty();
		new Handler(Looper.getMainLooper()).post(() -> manager.onAvailableChange(available));
	}

	public void show(Activity activity) {
		if (available) {
			visible = true;
			manager.onVisibleChange(true, true);
		}
	}

	public void onBackPressed() {
		if (visible && manager.onGameWallWillClose()) {
			visible = false;
			manager.onVisibleChange(false, true);
		}
	}

	@SuppressWarnings("deprecation")
	public void checkForClaimData(Intent intent) {
		Bundle extras = intent == null ? null : intent.getExtras();
		Object amount = extras == null ? null : extras.get(EXTRA_REWARD);
		if (amount instanceof Integer) {
			intent.removeExtra(EXTRA_REWARD);
			manager.onGiveReward(new Reward((Integer) amount));
		}
	}

	public void showReward(Reward reward, Activity activity) {
		Toast.makeText(activity, "+" + reward.getVirtualCurrencyAmount(), Toast.LENGTH_SHORT).show();
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
