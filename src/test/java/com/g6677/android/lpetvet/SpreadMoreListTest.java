package com.g6677.android.lpetvet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import promotion.PromotionServer;

@RunWith(RobolectricTestRunner.class)
public class SpreadMoreListTest {

	private PromotionServer server;

	@Before
	public void startServer() throws Exception {
		// Every app has alertWeight 0 and only moreWeight differs, so the weights decide the list
		// order; d shares c's weight and drops out of the first test only because it is installed
		// there.
		server = GameTestSupport.startServer(GameTestSupport.writeData("{\"apps\": ["
				+ app("a", 5) + "," + app("b", 5) + "," + app("c", 3) + "," + app("d", 3) + "]}"));
	}

	/**
	 * Builds one app entry as JSON text with every value, weights included, written as a string;
	 * the name also forms the package id com.example.<name>, which the market link and clickAppId
	 * are checked against.
	 */
	private static String app(String name, int weight) {
		return "{\"appID\": \"com.example." + name + "\", \"appName\": \"" + name + "\", \"icon\": \"" + name
				+ ".png\", \"appAddress\": \"http://example.com/" + name + "\", \"alertWeight\": \"0\","
				+ " \"moreWeight\": \"" + weight + "\"}";
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void listsAppsNotInstalledByWeightAndATapOpensTheStore() throws Exception {
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.d";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
		// The package is installed before setup, so it is in place when the activity first builds
		// its list.
		MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.content_listview);

		// Four apps are served, so a count of 3 shows d was dropped; waiting for the count rather
		// than asserting at once gives the list time to arrive from the server.
		GameTestSupport.waitFor(() -> list.getAdapter().getCount() == 3);
		Set<String> firstRun = new HashSet<String>();
		firstRun.add(((JSONObject) list.getAdapter().getItem(0)).getString("appName"));
		firstRun.add(((JSONObject) list.getAdapter().getItem(1)).getString("appName"));
		// a and b share weight 5, so their order is not fixed and they are compared as a set; c,
		// at weight 3, must come after both.
		assertEquals(Set.of("a", "b"), firstRun);
		assertEquals("c", ((JSONObject) list.getAdapter().getItem(2)).getString("appName"));
		// Builds row 2's view through the adapter to check that the name is bound to
		// R.id.app_name, not just held in the JSON item.
		TextView name = (TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.app_name);
		assertEquals("c", name.getText().toString());

		// Position 2 and id 2 pick app c, so the store link must carry com.example.c.
		list.performItemClick(null, 2, 2);

		GameTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals("market://details?id=com.example.c",
				shadowOf(activity).getNextStartedActivity().getDataString());
		// The click report is taken as the latest request the server has seen.
		List<Map<String, String>> requests = server.getRequests();
		Map<String, String> click = requests.get(requests.size() - 1);
		assertEquals("adsClick", click.get("action"));
		assertEquals("4", click.get("alertType"));
		assertEquals("com.example.c", click.get("clickAppId"));
	}

	@Test
	public void lateCountOfAnEarlierTapOpensNothing() throws Exception {
		// Nothing is installed in this test, so all four apps are listed: row 0 is a or b, and row
		// 3 is c or d.
		MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.content_listview);
		GameTestSupport.waitFor(() -> list.getAdapter().getCount() == 4);
		String first = ((JSONObject) list.getAdapter().getItem(0)).getString("appID");
		String second = ((JSONObject) list.getAdapter().getItem(3)).getString("appID");
		// From here the counts are held unanswered, until the test answers them.
		server.stop();
		// Synchronized because the accept thread adds sockets while the test thread reads them.
		List<Socket> counts = Collections.synchronizedList(new ArrayList<Socket>());
		// Binding GameTestSupport.PORT right after server.stop puts a listener there that accepts
		// connections but never replies on its own; closing it at the end of the try makes accept
		// throw, which ends the thread's loop.
		try (ServerSocket counter = new ServerSocket(GameTestSupport.PORT)) {
			new Thread(() -> {
				try {
					while (true) {
						counts.add(counter.accept());
					}
				} catch (IOException closed) {
				}
			}).start();

			// The first tap's market page must open while its request is still unanswered, since
			// no connection has been answered yet when this wait ends.
			list.performItemClick(null, 0, 0);
			GameTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
			assertEquals("market://details?id=" + first, shadowOf(activity).getNextStartedActivity().getDataString());
			list.performItemClick(null, 3, 3);
			// Answers the earliest held connection with a minimal HTTP response; Content-Length 2
			// matches the two bytes of "{}".
			counts.get(0).getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\n{}"
					.getBytes(StandardCharsets.US_ASCII));

			// getNextStartedActivity above already consumed the first app's page, so the next
			// started page expected here is the one for the second tap.
			GameTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
			assertEquals("market://details?id=" + second, shadowOf(activity).getNextStartedActivity().getDataString());
		} finally {
			// Runs after try-with-resources has already closed the ServerSocket; closing the
			// accepted sockets releases any connections still held open.
			for (Socket count : counts) {
				count.close();
			}
		}
	}

	@Test
	public void failedRequestShowsTheConnectionError() {
		// Stopping the server before the activity is built makes its list request fail, which must
		// surface as the connection-error toast.
		server.stop();
		Robolectric.buildActivity(MoreAppsActivity.class).setup();

		GameTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Connection error, please try again later.", ShadowToast.getTextOfLatestToast());
	}
}
