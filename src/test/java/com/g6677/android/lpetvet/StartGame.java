package com.g6677.android.lpetvet;

import android.app.Dialog;
import android.widget.TextView;

import com.g6677.game.spread.SpreadDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import promotion.PromotionServer;

/**
 * Starts the game as the host does, with the stand-in promotion server, and prints the log until
 * the promoted app is on screen. Run by the README's start command; no test of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws Exception {
		// Robolectric's log goes to standard output, so it prints while the game runs.
		ShadowLog.stream = System.out;
		PromotionServer server = GameTestSupport.startServer();
		try {
			GameActivity game = GameTestSupport.launch().get();
			System.out.println("Game started: " + game.getLocalClassName() + ", promotion server at "
					+ server.getAddress());
			// Waits only until a SpreadDialog is the latest dialog, whether showing yet or not.
			GameTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SpreadDialog);
			Dialog dialog = ShadowDialog.getLatestDialog();
			System.out.println("Promoted app on screen: "
					+ ((TextView) dialog.findViewById(R.id.nameText)).getText() + " - "
					+ ((TextView) dialog.findViewById(R.id.descText)).getText());
		} finally {
			// The server is stopped even when launch or the wait fails.
			server.stop();
		}
	}
}
