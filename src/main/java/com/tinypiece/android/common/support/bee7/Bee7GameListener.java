package com.tinypiece.android.common.support.bee7;

public interface Bee7GameListener {

	/**
	 * Can come before the wall closes; the close then reports rewarded as 1.
	 */
	public void onGiveReward(int amount);

	/** rewarded is 1 when a reward was given while the wall was open, else 0. */
	public void onGameWallWillClose(int rewarded);
}
