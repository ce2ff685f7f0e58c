package com.g6677.android.lpetvet;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import promotion.PromotionServer;

/** The backup address, in a process of its own: the addresses are read once. */
@RunWith(RobolectricTestRunner.class)
public class SpreadBackupTest {

	@Test
	public void failedStartIsTriedOnceMoreAtTheBackupAddress() throws Exception {
		// Nothing listens at the main address; the backup one is the stand-in server.
		System.setProperty("spread.server", "http://localhost:" + GameTestSupport.freePort() + "/spread");
		PromotionServer server = GameTestSupport.startServer();
		try {
			GameTestSupport.launch();

			// Only the retried start and startApp reach this server. The failed first attempt
			// never arrives, which is why index 0 is a start.
			GameTestSupport.waitFor(() -> server.getRequests().size() >= 2);
			List<Map<String, String>> requests = server.getRequests();
			assertEquals("start", requests.get(0).get("action"));
			// The retry is no new start of the app.
			assertEquals("1", requests.get(0).get("startTimes"));
			assertEquals("startApp", requests.get(1).get("action"));
		} finally {
			server.stop();
		}
	}
}
