/*
 * Checks how the friend-game service picks a sibling game to advertise. With none installed it
 * offers the wash-pet game and opens its store link. Each game installed through the package
 * manager shadow moves the offer one step down the list, until nothing is left and the ad flag
 * clears.
 */
package com.g6677.android.lpetvet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.g6677.game.friend.FriendGameEnum;
import com.g6677.game.friend.FriendGameService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendGameTest {

	@Test
	public void offersTheFirstFriendGameNotInstalledAndOpensItsStorePage() {
		GameActivity activity = GameTestSupport.launch().get();
		FriendGameService friends = FriendGameService.getInstance();

		assertTrue(friends.isGamesHasAd());
		assertEquals(FriendGameEnum.WASH_PET.getType(), friends.getGamesType());
		friends.openGamesAdType(friends.getGamesType());
		assertEquals("market://details?id=" + FriendGameEnum.WASH_PET.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());

		install(activity, FriendGameEnum.WASH_PET);
		// This game is the pet vet: the ice cream shop is next.
		assertEquals(FriendGameEnum.ICE_CREAM.getType(), friends.getGamesType());
		install(activity, FriendGameEnum.ICE_CREAM);
		// With both games installed, the service reports -1 as the type and isGamesHasAd turns
		// false.
		assertEquals(-1, friends.getGamesType());
		assertFalse(friends.isGamesHasAd());
	}

	/**
	 * A bare PackageInfo with only the package name set is enough for the service to count the
	 * game as installed.
	 */
	private static void install(GameActivity activity, FriendGameEnum game) {
		PackageInfo info = new PackageInfo();
		info.packageName = game.getPackageName();
		shadowOf(activity.getPackageManager()).installPackage(info);
	}
}
