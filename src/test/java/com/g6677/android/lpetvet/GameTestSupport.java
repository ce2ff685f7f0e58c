package com.g6677.android.lpetvet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.g6677.spread.SpreadApi;
import com.g6677.spread.service.PubShareService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import promotion.PromotionServer;

/** Starts the game as the host does, and the stand-in promotion server. */
public class GameTestSupport {

	/** A free port for the promotion server, which the spread.server setting points at. */
	public static final int PORT = freePort();

	static {
		// Only when not already set, so a run can point the settings at another server.
		if (System.getProperty("spread.server") == null) {
			System.setProperty("spread.server", "http://localhost:" + PORT + "/spread");
		}
		if (System.getProperty("spread.server.backup") == null) {
			System.setProperty("spread.server.backup", "http://localhost:" + PORT + "/spread");
		}
	}

	public static int freePort() {
		// Port 0 asks the OS for a free port, which is released when the socket closes.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The stand-in promotion server with the shipped app list, or the given data file. */
	public static PromotionServer startServer() throws IOException {
		// The path is relative to the working directory of the test run.
		return startServer(new File("stubs/promotion/apps.json"));
	}

	public static PromotionServer startServer(File dataFile) throws IOException {
		return new PromotionServer(PORT, dataFile);
	}

	/** A data file for the promotion server. */
	public static File writeData(String json) throws IOException {
		File file = File.createTempFile("apps", ".json");
		Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * Forgets the spread library's state, as a new process of the game would: the tests of one
	 * class share a process.
	 */
	public static void resetSpread() throws ReflectiveOperationException {
		// Clearing INSTANCE makes the next getInstance build afresh; the field must have exactly
		// this name.
		for (Class<?> singleton : new Class<?>[] {SpreadApi.class, PubShareService.class}) {
			Field instance = singleton.getDeclaredField("INSTANCE");
			instance.setAccessible(true);
			instance.set(null, null);
		}
	}

	/** The device as the game needs it: GLES 2.0 and a signed package. */
	public static void setUpDevice(int glEsVersion) {
		Context context = RuntimeEnvironment.getApplication();
		ConfigurationInfo info = new ConfigurationInfo();
		// 0x20000 is GLES 2.0, with the major version in the high 16 bits.
		info.reqGlEsVersion = glEsVersion;
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
				.setDeviceConfigurationInfo(info);
		PackageInfo packageInfo = shadowOf(context.getPackageManager())
				.getInternalMutablePackageInfo(context.getPackageName());
		// The package gets one signature, so code that reads the signatures finds one.
		packageInfo.signatures = new Signature[] {new Signature("308201a2")};
	}

	/** Starts the launcher activity of the manifest, as the host does. */
	@SuppressWarnings("unchecked")
	public static ActivityController<GameActivity> launch() {
		setUpDevice(0x20000);
		Context context = RuntimeEnvironment.getApplication();
		// Uses the manifest's launcher, so the tests follow any change of launcher class.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		try {
			Class<?> activity = Class.forName(launcher.getComponent().getClassName());
			// setup runs create, start and resume, as a real launch does.
			return (ActivityController<GameActivity>) Robolectric.buildActivity(
					activity.asSubclass(Activity.class), launcher).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs the main looper, its clock going as the real one, until the condition holds, at most ten seconds. */
	public static void waitFor(BooleanSupplier condition) {
		// 10 s = 10,000,000,000 ns.
		long end = System.nanoTime() + 10_000_000_000L;
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end) {
				throw new AssertionError("timed out");
			}
			// Both looper time and real time advance 20 ms, so other threads get to work and their
			// posted results run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
