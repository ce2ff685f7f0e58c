/** Stand-in for the Bee7 SDK's Bee7GameWallManager callbacks (the real SDK can't be had here). */
package com.bee7.gamewall.interfaces;

import com.bee7.sdk.common.Reward;

public interface Bee7GameWallManager {
	void onGiveReward(Reward reward);

	void onAvailableChange(boolean available);

	void onVisibleChange(boolean visible, boolean isGameWall);

	void onReportingId(String reportingId, long reportingIdTs);

	boolean onGameWallWillClose();
}
