/** Stand-in for the AdMob SDK's AdRequest (the real SDK can't be had here): carries nothing. */
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public Builder() {
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
