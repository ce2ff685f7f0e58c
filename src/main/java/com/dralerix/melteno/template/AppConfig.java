package com.dralerix.melteno.template;

public class AppConfig {

	/** Seconds the house banner (SpreadBanner) shows before the ad network's banner takes its place. */
	private static final int H_BANNER_SHOW_TIME = 10;

	/**
	 * Seconds, not milliseconds.
	 */
	public static int getHBannerShowTime() {
		return H_BANNER_SHOW_TIME;
	}
}
