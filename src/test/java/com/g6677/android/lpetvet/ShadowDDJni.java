/*
 * Robolectric shadow that replaces four DDJni callbacks with recorders, so tests can assert which
 * calls reached the game and with which argument.
 */
package com.g6677.android.lpetvet;

import com.dralerix.melteno.template.DDJni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records what reaches the native game, as "method(argument)@thread". */
@Implements(DDJni.class)
public class ShadowDDJni {

	/**
	 * Synchronized because the photo callback runs on the GL thread while tests read the list;
	 * tests clear it before each launch.
	 */
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	@Implementation
	protected static void videoDismiss(int type) {
		record("videoDismiss(" + type + ")");
	}

	@Implementation
	protected static void receivedRewardFromBee7(int amount) {
		record("receivedRewardFromBee7(" + amount + ")");
	}

	@Implementation
	protected static void didCloseRewardFromBee7(int rewarded) {
		record("didCloseRewardFromBee7(" + rewarded + ")");
	}

	@Implementation
	protected static void nativePhotoIsPickedWithData(String path) {
		// The photo callback is the one record that appends the thread name.
		record("nativePhotoIsPickedWithData(" + path + ")@" + Thread.currentThread().getName());
	}

	private static void record(String call) {
		calls.add(call);
	}
}
