/** Stand-in for the AdMob SDK's AdSize (the real SDK can't be had here): the standard banner. */
package com.google.android.gms.ads;

public final class AdSize {
	/** 320x50 dp. */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
