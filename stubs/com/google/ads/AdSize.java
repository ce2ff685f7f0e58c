/** Stand-in for the legacy AdMob SDK's AdSize (the real SDK can't be had here): the standard banner. */
package com.google.ads;

public class AdSize {
	/** 320x50 dp. */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
