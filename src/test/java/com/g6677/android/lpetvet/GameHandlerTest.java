/*
 * Drives the game's handler through the GameBaseHandlerInterface that PubShareService returns
 * after the launcher activity starts, and checks the Android-side effects with Robolectric
 * shadows. Native callbacks are not executed: ShadowDDJni records them as strings, and assertions
 * compare that list. Most handler calls post work to the main looper, so tests idle it before
 * asserting. The areas covered are dialogs, banner and interstitial ads, reward videos, the Bee7
 * wall, photo picking, saving files, back handling, crash forwarding and local notifications.
 */
package com.g6677.android.lpetvet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;

import com.bee7.gamewall.GameWallImpl;
import com.chartboost.sdk.Chartboost;
import com.dralerix.melteno.template.DDJni;
import com.dralerix.melteno.template.GameBaseHandlerInterface;
import com.dralerix.melteno.template.PubShareService;
import com.dralerix.melteno.template.SHNotification;
import com.dralerix.melteno.template.SHUtil;
import com.g6677.game.spread.SpreadBanner;
import com.g6677.spread.util.AppExceptionHandler;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

/** The game's handler, called as the native game calls it. */
@RunWith(RobolectricTestRunner.class)
public class GameHandlerTest {

	/**
	 * Kept so a test can pause, stop or destroy the activity, or deliver a new intent to it, after
	 * launch.
	 */
	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	/**
	 * The object the native game would call; GameLaunchTest asserts it is the activity itself.
	 */
	private GameBaseHandlerInterface game;

	@Before
	public void launch() {
		// The recorded list is static and shared by every test in the process, so it is emptied
		// before each launch; otherwise callbacks from an earlier test would break the equality
		// assertions.
		ShadowDDJni.calls.clear();
		controller = GameTestSupport.launch();
		activity = controller.get();
		game = PubShareService.getInstance().getGameHandler();
		// Runs what the activity posted during setup, so each test starts from a settled state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showDialogShowsTitleAndMessageUntilOk() {
		game.showDialog("Title", "Message");
		// The dialog is posted to the main looper; without idling there would be no latest dialog
		// to inspect.
		shadowOf(Looper.getMainLooper()).idle();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(dialog).getTitle().toString());
		assertEquals("Message", shadowOf(dialog).getMessage().toString());
		// Clicking the positive button has to dismiss the dialog once the looper has run.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void showAdPlacesTheBannerSlotAndTheHouseBannerGivesWay() {
		float density = activity.getResources().getDisplayMetrics().density;
		View slot = activity.findViewById(R.id.adContentLayout);
		View houseBanner = SpreadBanner.getInstance(activity);
		AdView adView = findAdView((RelativeLayout) slot);

		// showAD returns the banner height in pixels, 50 dp times the density: at density 2.0 that
		// is 100. With true, true the slot is shown and aligned to the top right.
		assertEquals(50 * density, game.showAD(true, true, 0), 0.5f);
		shadowOf(Looper.getMainLooper()).idle();
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) slot.getLayoutParams();
		assertEquals(View.VISIBLE, slot.getVisibility());
		// The layout size is 320 x 50 dp converted with the same density and truncated to int: at
		// density 3.0 that is 960 x 150.
		assertEquals((int) (320 * density), params.width);
		assertEquals((int) (50 * density), params.height);
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
		// Right after showing, the house banner stays visible and the AdMob view stays gone.
		assertEquals(View.VISIBLE, houseBanner.getVisibility());
		assertEquals(View.GONE, adView.getVisibility());

		// After ten seconds of looper time the AdMob banner has loaded and takes the house
		// banner's place.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(View.GONE, houseBanner.getVisibility());
		assertEquals(View.VISIBLE, adView.getVisibility());

		// false as the second flag moves the slot to the bottom and clears the top rule.
		game.showAD(true, false, 0);
		shadowOf(Looper.getMainLooper()).idle();
		params = (RelativeLayout.LayoutParams) slot.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(0, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);

		// false as the first flag hides the slot with INVISIBLE, which keeps its layout space, and
		// sends the AdMob view back to GONE.
		game.showAD(false, true, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, slot.getVisibility());
		assertEquals(View.GONE, adView.getVisibility());
	}

	/**
	 * Returns the first AdView child and fails the test, rather than returning null, when the slot
	 * has none.
	 */
	private static AdView findAdView(RelativeLayout slot) {
		for (int i = 0; i < slot.getChildCount(); i++) {
			if (slot.getChildAt(i) instanceof AdView) {
				return (AdView) slot.getChildAt(i);
			}
		}
		throw new AssertionError("no AdMob banner in the slot");
	}

	/**
	 * The reward flag set before showing makes the close report videoDismiss(2). The second show
	 * adds no record, which shows the flag applies to one close only.
	 */
	@Test
	public void rewardInterstitialReportsItsCloseOnce() {
		assertTrue(game.isGameAdmobInterstitialAdReady());
		game.setWillShowRewardInterstitial(true);

		assertTrue(game.showGameAdmobInterstitialAd());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Collections.singletonList("videoDismiss(2)"), ShadowDDJni.calls);

		// The next one has loaded; its close is no reward.
		assertTrue(game.showGameAdmobInterstitialAd());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Collections.singletonList("videoDismiss(2)"), ShadowDDJni.calls);
	}

	@Test
	public void interstitialShowsNothingWhileTheGameIsInTheBackground() {
		// Pausing the activity is enough for the handler to refuse the interstitial and return
		// false.
		controller.pause();

		assertFalse(game.showGameAdmobInterstitialAd());
	}

	/**
	 * Two calls show two videos, the first from AdMob and the second from Chartboost, after which
	 * neither source is ready; each close reports videoDismiss(1).
	 */
	@Test
	public void rewardVideoTakesAdMobFirstThenChartboost() {
		assertTrue(game.isRewardVideoReady());
		game.showRewardVideo();
		// AdMob's next video loads only after this one closes: Chartboost's is next.
		assertTrue(Chartboost.hasRewardedVideo("Game Screen"));
		assertTrue(game.isRewardVideoReady());
		game.showRewardVideo();
		assertFalse(Chartboost.hasRewardedVideo("Game Screen"));
		assertFalse(game.isRewardVideoReady());

		// Both dismiss records are checked only after the looper has run the posted work.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("videoDismiss(1)", "videoDismiss(1)"), ShadowDDJni.calls);
	}

	/**
	 * The wall's reward arrives as a new intent carrying EXTRA_REWARD. The back press then closes
	 * the wall, giving the native game the amount and then a close flag of 1, and toasting the
	 * amount as +5.
	 */
	@Test
	public void bee7WallRewardsAndCloses() {
		assertTrue(game.getIsBee7GameWallAvailable());
		game.showBee7GameWall();

		Intent claim = new Intent(activity, GameActivity.class).putExtra(GameWallImpl.EXTRA_REWARD, 5);
		controller.newIntent(claim);
		activity.onBackPressed();

		assertEquals(List.of("receivedRewardFromBee7(5)", "didCloseRewardFromBee7(1)"),
				ShadowDDJni.calls);
		assertEquals("+5", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recreatedGameHasItsOwnHouseBannerAndGameWall() {
		controller.pause().stop().destroy();
		// Here the reward extra comes with the launch intent itself rather than a later new
		// intent.
		Intent relaunch = new Intent(activity, GameActivity.class).putExtra(GameWallImpl.EXTRA_REWARD, 7);
		// The house banner singleton has to be rebound to this activity and attached to its ad
		// slot, not left on the destroyed one.
		GameActivity recreated = Robolectric.buildActivity(GameActivity.class, relaunch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		SpreadBanner houseBanner = SpreadBanner.getInstance(recreated);
		assertSame(recreated, houseBanner.getContext());
		assertSame(recreated.findViewById(R.id.adContentLayout), houseBanner.getParent());
		// The new activity's wall takes the claim that came with its launch.
		assertEquals("+7", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveAssetsFileToSdCopiesIntoTheAlbum() throws Exception {
		// A temp file with three known bytes lets the test compare the copy byte for byte.
		File picture = File.createTempFile("picture", ".png");
		Files.write(picture.toPath(), new byte[] {1, 2, 3});

		game.saveAssetsFileToSD(picture.getPath());
		shadowOf(Looper.getMainLooper()).idle();

		String toast = ShadowToast.getTextOfLatestToast();
		// The toast carries the destination path after a fixed prefix. Stripping the prefix gives
		// the copy under SHUtil.ALBUM_PATH.
		assertTrue(toast, toast.startsWith("Save Done! Path :" + SHUtil.ALBUM_PATH));
		File copy = new File(toast.substring("Save Done! Path :".length()));
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
	}

	/**
	 * Sends five results: a file pick under request code 6002; a media-store lookup under 6001; a
	 * cancel with no data; a lookup whose cursor has no rows; and one whose query returns null.
	 * Only the first two should reach the native game, each on a thread whose name starts with
	 * GLThread.
	 */
	@Test
	public void pickedPhotoReachesTheGameOnTheGlThread() {
		activity.onActivityResult(6002, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(new File("/sdcard/picked.png"))));
		Robolectric.buildContentProvider(PhotoProvider.class).create("photos");
		activity.onActivityResult(6001, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://photos/images/1")));
		activity.onActivityResult(6001, Activity.RESULT_CANCELED, null);
		// A photo that the media store no longer has, or no answer from it: nothing reaches the game.
		activity.onActivityResult(6001, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://photos/images/deleted")));
		activity.onActivityResult(6001, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://photos/images/gone")));

		// Delivery happens on another thread, so the test polls with the real clock until two
		// calls are recorded.
		GameTestSupport.waitFor(() -> ShadowDDJni.calls.size() == 2);
		// Sorting removes the dependence on arrival order: "/sdcard/f…" sorts before "/sdcard/p…",
		// so the media-store path comes first.
		Collections.sort(ShadowDDJni.calls);
		assertTrue(ShadowDDJni.calls.get(0), ShadowDDJni.calls.get(0).matches(
				"nativePhotoIsPickedWithData\\(/sdcard/from-media-store.png\\)@GLThread.*"));
		assertTrue(ShadowDDJni.calls.get(1), ShadowDDJni.calls.get(1).matches(
				"nativePhotoIsPickedWithData\\(/sdcard/picked.png\\)@GLThread.*"));
	}

	/** The media store's answer for a picked photo. */
	public static class PhotoProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		/**
		 * Answers by the last path segment. "gone" yields a null cursor, "deleted" an empty cursor
		 * with only the DATA column, and any other segment one row with a fixed path.
		 */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			if (uri.getLastPathSegment().equals("gone")) {
				return null;
			}
			MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
			if (!uri.getLastPathSegment().equals("deleted")) {
				cursor.addRow(new Object[] {"/sdcard/from-media-store.png"});
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void backPressClosesTheAndroidBuild() {
		// This build reports itself as Android, not Amazon, and here a back press finishes the
		// activity.
		assertFalse(game.isAmazon());
		assertTrue(game.isAndroid());

		activity.onBackPressed();

		assertTrue(activity.isFinishing());
	}

	@Test
	public void crashIsLoggedAndHandedOnToThePreviousHandler() {
		List<Throwable> handedOn = new ArrayList<Throwable>();
		// The recording handler installed before launch becomes the previous handler. The
		// AppExceptionHandler installed by launch has to log the throwable under the tag
		// AppActivity and pass it on.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn.add(ex));
		GameTestSupport.launch();
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		assertTrue(handler instanceof AppExceptionHandler);

		RuntimeException crash = new RuntimeException("boom");
		handler.uncaughtException(Thread.currentThread(), crash);

		assertEquals(List.of(crash), handedOn);
		assertSame(crash, ShadowLog.getLogsForTag("AppActivity").get(0).throwable);
	}

	@Test
	public void notificationsAreScheduledThreeDaysAheadShownAndCancelled() {
		AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
		// Launch schedules two alarms, ids 2 and 2000, each three days ahead: 259200 s × 1000 =
		// 259,200,000 ms, checked within 5 s of the shadow clock.
		assertEquals(2, scheduled.size());
		long threeDays = 259200 * 1000L;
		List<Integer> ids = new ArrayList<Integer>();
		Intent readyIntent = null;
		for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
			assertEquals(ShadowSystem.currentTimeMillis() + threeDays, alarm.getTriggerAtMs(), 5000);
			Intent intent = shadowOf(alarm.operation).getSavedIntent();
			ids.add(intent.getIntExtra("idNotification", 0));
			if (intent.getIntExtra("idNotification", 0) == 2000) {
				readyIntent = intent;
			}
		}
		Collections.sort(ids);
		assertEquals(List.of(2, 2000), ids);

		// Fires the receiver with the saved intent of id 2000, as the alarm would, which shows the
		// notification under the same id.
		new SHNotification().onReceive(activity, readyIntent);
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		android.app.Notification shown = shadowOf(nm).getNotification(2000);
		assertNotNull(shown);
		assertEquals("Pet Game", shadowOf(shown).getContentTitle().toString());
		assertEquals("Pet Game is Ready！", shadowOf(shown).getContentText().toString());

		// Cancelling id 2000 removes the shown notification and its alarm, leaving one scheduled
		// alarm.
		DDJni.cancelLocalNotification(2000);
		assertNull(shadowOf(nm).getNotification(2000));
		assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
	}
}
