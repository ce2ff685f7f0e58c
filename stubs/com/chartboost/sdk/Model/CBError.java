/** Stand-in for the Chartboost SDK's CBError (the real SDK can't be had here). */
package com.chartboost.sdk.Model;

public final class CBError {
	private CBError() {
	}

	public enum CBImpressionError {
		/**
		 * Only two of the real SDK's impression errors exist here.
		 */
		INTERNAL, NO_AD_FOUND
	}
}
