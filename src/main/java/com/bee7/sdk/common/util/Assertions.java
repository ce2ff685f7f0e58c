package com.bee7.sdk.common.util;

public class Assertions {

	/** Throws IllegalArgumentException with the message when the value is null or empty. */
	public static void checkNotEmpty(String value, String message) {
		// Only length counts, so a string of spaces passes.
		if (value == null || value.length() == 0) {
			throw new IllegalArgumentException(message);
		}
	}
}
