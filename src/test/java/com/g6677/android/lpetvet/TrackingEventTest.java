/*
 * Checks that TrackingEvent keeps the type it is given and refuses an empty or null type with
 * IllegalArgumentException.
 */
package com.g6677.android.lpetvet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.bee7.sdk.common.event.TrackingEvent;

import org.junit.Test;

public class TrackingEventTest {

	/**
	 * Fills every constructor argument with fixed values, so only the type varies between cases.
	 */
	private static TrackingEvent event(String type) {
		return new TrackingEvent(1, false, 1000L, "group", type, "android", "ad-id", "publisher",
				"advertiser", "p5", "data", "reporting", "app", "1.0", "lv", "15", "device", "p1", "p2",
				3L, 4L, "p6", "serving", 7L, 0, 0, 0, 0);
	}

	@Test
	public void eventNeedsAType() {
		assertEquals("click", event("click").getType());

		IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> event(""));
		assertEquals("type must not be empty", refused.getMessage());
		assertThrows(IllegalArgumentException.class, () -> event(null));
	}
}
