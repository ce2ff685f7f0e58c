/** Stand-in for the Bee7 SDK's Reward (the real SDK can't be had here): an amount of virtual currency. */
package com.bee7.sdk.common;

public class Reward {
	private final int virtualCurrencyAmount;

	public Reward(int virtualCurrencyAmount) {
		this.virtualCurrencyAmount = virtualCurrencyAmount;
	}

	public int getVirtualCurrencyAmount() {
		return virtualCurrencyAmount;
	}

	@Override
	public String toString() {
		return "Reward [virtualCurrencyAmount=" + virtualCurrencyAmount + "]";
	}
}
