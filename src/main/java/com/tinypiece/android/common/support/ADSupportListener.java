package com.tinypiece.android.common.support;

/**
 * Callbacks for ad closes and Bee7 rewards; one listener receives all four.
 */
public interface ADSupportListener {

	/** An interstitial closed. */
	public void adDismiss();

	/** A rewarded video ended with a reward of that type. */
	public void adVideoDissmiss(int type);

	public void receivedRewardFromBee7(int value);

	public void didCloseRewardFromBee7(int type);
}
