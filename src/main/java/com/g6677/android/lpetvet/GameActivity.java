package com.g6677.android.lpetvet;

import com.renvirio.android.activity.AppActivity;

/**
 * The game's activity, for the Android store.
 */
public class GameActivity extends AppActivity {

	@Override
	public int getPlatform() {
		// 2 selects the Android (Google Play) build, as GameBaseHandlerInterface defines.
		return 2;
	}
}
