/*
 * Launches the game against a local PromotionServer and follows the promoted-app flow: the start
 * request, the SpreadDialog, the matching SpreadBanner, click reports, and the store or app launch
 * that follows. Before each test the spread singletons are reset and a fresh server started, since
 * tests share one process. Server answers are handled on other threads, so helpers poll the main
 * looper with the real clock. Recorded requests are read back as parameter maps to check what the
 * library reported.
 */
package com.g6677.android.lpetvet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.g6677.game.spread.SpreadBanner;
import com.g6677.game.spread.SpreadDialog;
import com.g6677.spread.SpreadApi;
import com.g6677.spread.data.LocalDisplayAppDO;
import com.g6677.spread.observer.UpdateAlertObserver;
import com.g6677.spread.service.PubShareService;
import com.g6677.spread.util.SpreadUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import promotion.PromotionServer;

/** The promoted-app alert as the game starts it, against the stand-in promotion server. */
@RunWith(RobolectricTestRunner.class)
public class SpreadAlertTest {

	/**
	 * The two promotable apps by displayed name, so a test can accept whichever one the dialog
	 * shows.
	 */
	private static final Map<String, String> IDS = Map.of(
			"Bath Time", "com.example.spread.bathtime", "Ice Cream Shop", "com.example.spread.icecream");
	/**
	 * The address each app's entry opens when used unchanged: one store link and one web address.
	 */
	private static final Map<String, String> ADDRESSES = Map.of(
			"Bath Time", "market://details?id=com.example.spread.bathtime",
			"Ice Cream Shop", "http://apps.example.com/icecream");

	private PromotionServer server;
	private ActivityController<GameActivity> controller;
	private GameActivity activity;

	@Before
	public void startServer() throws Exception {
		// Runs before the server starts and the game launches, so the library starts from nothing
		// and reaches the new server.
		GameTestSupport.resetSpread();
		server = GameTestSupport.startServer();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private SpreadDialog launchUntilDialog() {
		controller = GameTestSupport.launch();
		activity = controller.get();
		// null as previous accepts any showing SpreadDialog.
		return waitForDialog(null);
	}

	/**
	 * Waits for a showing SpreadDialog that is a different object from previous; this identity
	 * check lets a test wait for a second appearance after the first was dismissed.
	 */
	private static SpreadDialog waitForDialog(Dialog previous) {
		GameTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SpreadDialog
				&& ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
		return (SpreadDialog) ShadowDialog.getLatestDialog();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Collects the action parameter of each recorded request in arrival order, with null for a
	 * request that has none.
	 */
	private List<String> actions() {
		List<String> actions = new ArrayList<String>();
		for (Map<String, String> request : server.getRequests()) {
			actions.add(request.get("action"));
		}
		return actions;
	}

	/**
	 * Peeks without consuming until an activity start appears, then consumes it, so later null
	 * checks see only further starts.
	 */
	private Intent waitForStartedActivity() {
		GameTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void promotedAppIsShownCountedAndOpenedInTheStore() {
		SpreadDialog dialog = launchUntilDialog();

		String name = text(dialog.getWindow().getDecorView(), R.id.nameText);
		String appId = IDS.get(name);
		assertNotNull("not a promotable app: " + name, appId);
		// The first request reports startTimes 1 for a run with no stored history.
		assertEquals("1", server.getRequests().get(0).get("startTimes"));
		GameTestSupport.waitFor(() -> actions().contains("startApp"));
		ImageView icon = (ImageView) dialog.findViewById(R.id.iconTitle);
		GameTestSupport.waitFor(() -> icon.getDrawable() != null);
		// Showing the dialog is stored locally as one display record for the shown app, with show
		// count 1.
		List<LocalDisplayAppDO> displays = SpreadUtil.getLocalAppInfoList(activity);
		assertEquals(1, displays.size());
		assertEquals(appId, displays.get(0).getAppID());
		assertEquals("1", displays.get(0).getShowTimes());
		SpreadBanner banner = SpreadBanner.getInstance(activity);
		// The banner shows the same app, with its install button visible.
		assertEquals(name, text(banner, R.id.nameText));
		assertEquals(View.VISIBLE, banner.findViewById(R.id.submitBtn).getVisibility());

		dialog.findViewById(R.id.submitBtn).performClick();

		assertEquals("market://details?id=" + appId, waitForStartedActivity().getDataString());
		// The last request is the click report: adsClick with alert type 1 and the clicked id.
		Map<String, String> click = server.getRequests().get(server.getRequests().size() - 1);
		assertEquals("adsClick", click.get("action"));
		assertEquals("1", click.get("alertType"));
		assertEquals(appId, click.get("clickAppId"));
		assertFalse(dialog.isShowing());
		// The three-second timer was cancelled by the answer: the store opens once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void bannerTapAfterTheDialogsOkOpensTheStoreOncePerClick() {
		SpreadDialog dialog = launchUntilDialog();
		String appId = IDS.get(text(dialog.getWindow().getDecorView(), R.id.nameText));
		dialog.findViewById(R.id.submitBtn).performClick();
		waitForStartedActivity();

		SpreadBanner.getInstance(activity).findViewById(R.id.submitBtn).performClick();

		assertEquals("market://details?id=" + appId, waitForStartedActivity().getDataString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertFalse(PubShareService.getInstance().getPubLoadingView().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void storeOpensAfterThreeSecondsWhenTheServerDoesNotAnswer() {
		SpreadDialog dialog = launchUntilDialog();
		String appId = IDS.get(text(dialog.getWindow().getDecorView(), R.id.nameText));
		// With the server stopped the click report gets no answer, and the store opens when the
		// three-second timer runs out.
		server.stop();

		dialog.findViewById(R.id.submitBtn).performClick();

		assertEquals("market://details?id=" + appId, waitForStartedActivity().getDataString());
	}

	@Test
	public void installedPromotedAppIsLaunchedInstead() {
		SpreadDialog dialog = launchUntilDialog();
		String appId = IDS.get(text(dialog.getWindow().getDecorView(), R.id.nameText));
		PackageInfo installed = new PackageInfo();
		installed.packageName = appId;
		shadowOf(activity.getPackageManager()).installPackage(installed);
		ComponentName launcher = new ComponentName(appId, appId + ".Main");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
		int requests = server.getRequests().size();

		dialog.findViewById(R.id.submitBtn).performClick();

		assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
		assertEquals(requests, server.getRequests().size());
	}

	@Test
	public void dialogShowsOneAndAHalfSecondsAfterTheFirstResumeAndAgainAfterAMinuteAway()
			throws InterruptedException {
		controller = GameTestSupport.launch();
		activity = controller.get();
		// The main looper runs, its clock stopped, until the answer to start has been handled.
		for (int i = 0; i < 500 && !actions().contains("startApp"); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// Before the 1500 ms of looper time, no dialog has been shown.
		assertNull(ShadowDialog.getLatestDialog());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		SpreadDialog dialog = (SpreadDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		dialog.findViewById(R.id.cancelBtn).performClick();
		assertFalse(dialog.isShowing());
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// A pause and resume with no time passing shows no new dialog: the latest is still the old
		// one.
		assertEquals(dialog, ShadowDialog.getLatestDialog());

		controller.pause();
		// Moving the system clock a minute forward while paused is enough for the next resume to
		// show a new dialog.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
		controller.resume();
		waitForDialog(dialog);
	}

	@Test
	public void oldStyleAlertOnAmazonOpensTheAddressAsItIs() {
		SpreadDialog dialog = launchUntilDialog();
		String name = text(dialog.getWindow().getDecorView(), R.id.nameText);
		dialog.findViewById(R.id.cancelBtn).performClick();

		// The plain AlertDialog is titled with the app name. Its negative button opens the stored
		// address unchanged, which for Ice Cream Shop is a web address rather than a store link.
		SpreadApi.showNormalAlert(true);

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals(name, shadowOf(alert).getTitle().toString());
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals(ADDRESSES.get(name), waitForStartedActivity().getDataString());
	}

	@Test
	public void earlierDisplaysAreReportedThenDropped() throws Exception {
		// Seeds the preferences with one counted start, a server time and one display of Bath Time
		// with alert type 1. On launch this display is reported in an adsView request, the stored
		// records end with start count 2, and the first request sends startTimes 2.
		SpreadUtil.countAndSaveStartTimes(RuntimeEnvironment.getApplication());
		SpreadUtil.saveServerTime("2026-01-02 03:04:05");
		SpreadUtil.saveDisplayInfoWithAppIDAndAlertType("com.example.spread.bathtime", "1",
				RuntimeEnvironment.getApplication());

		launchUntilDialog();

		GameTestSupport.waitFor(() -> actions().contains("adsView"));
		Map<String, String> report = server.getRequests().get(actions().indexOf("adsView"));
		assertEquals("com.example.spread.bathtime", report.get("viewAppId"));
		assertEquals("1", report.get("viewShowTimes"));
		assertEquals("1", report.get("viewShowTypes"));
		GameTestSupport.waitFor(() -> {
			for (LocalDisplayAppDO display : SpreadUtil.getLocalAppInfoList(activity)) {
				if (!display.getAppStartTimes().equals("2")) {
					return false;
				}
			}
			return true;
		});
		assertEquals("2", server.getRequests().get(0).get("startTimes"));
	}

	@Test
	public void withoutWeightedAppsTheBackfillListIsShown() throws Exception {
		// Serves apps whose alertWeight is all 0, so the dialog takes an app from the moreWeight
		// list and a startMore request is sent. The game's own package is not offered despite its
		// weight 9, so Ice Cream Shop with 7 is shown.
		server.stop();
		server = GameTestSupport.startServer(GameTestSupport.writeData("{\"apps\": ["
				+ "{\"appID\": \"com.example.spread.bathtime\", \"appName\": \"Bath Time\", \"icon\": \"b.png\","
				+ " \"alertWeight\": \"0\", \"moreWeight\": \"0\"},"
				+ "{\"appID\": \"com.example.spread.icecream\", \"appName\": \"Ice Cream Shop\", \"icon\": \"i.png\","
				+ " \"alertWeight\": \"0\", \"moreWeight\": \"7\"},"
				+ "{\"appID\": \"com.g6677.android.lpetvet\", \"appName\": \"Pet Game\", \"icon\": \"p.png\","
				+ " \"alertWeight\": \"0\", \"moreWeight\": \"9\"}]}"));

		SpreadDialog dialog = launchUntilDialog();

		assertEquals("Ice Cream Shop", text(dialog.getWindow().getDecorView(), R.id.nameText));
		assertTrue(actions().contains("startMore"));
	}

	@Test
	public void updateAlertOpensTheStorePage() throws Exception {
		server.stop();
		// Serves an update notice for version 1.1 and one weighted app. The promoted dialog is
		// dismissed first, so the update alert becomes the latest dialog.
		server = GameTestSupport.startServer(GameTestSupport.writeData("{\"updateStatus\": \"1\","
				+ " \"updateVersion\": \"1.1\", \"updateVerDesc\": \"New pets.\", \"updateAppUrl\": \"http://example.com/\","
				+ " \"apps\": [{\"appID\": \"com.example.spread.bathtime\", \"appName\": \"Bath Time\","
				+ " \"icon\": \"b.png\", \"alertWeight\": \"10\", \"moreWeight\": \"0\"}]}"));
		launchUntilDialog().findViewById(R.id.cancelBtn).performClick();

		new UpdateAlertObserver(activity).showAlert(activity);

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Update to version 1.1", shadowOf(alert).getTitle().toString());
		assertEquals("New pets.", shadowOf(alert).getMessage().toString());
		// The negative button opens the game's own store page, not updateAppUrl.
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals("market://details?id=com.g6677.android.lpetvet",
				waitForStartedActivity().getDataString());

		// With no store app on the device, OK opens nothing and closes the alert.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		new UpdateAlertObserver(activity).showAlert(activity);
		alert = ShadowAlertDialog.getLatestAlertDialog();
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling lets the dismissal run before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(alert.isShowing());
	}
}
