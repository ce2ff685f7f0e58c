/** Stand-in for the legacy AdMob SDK's MediationAdRequest (the real SDK can't be had here): carries nothing. */
package com.google.ads.mediation;

public class MediationAdRequest {
	public MediationAdRequest() {
	}
}
