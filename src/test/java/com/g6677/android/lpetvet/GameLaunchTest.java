/*
 * Checks what a plain launch of the manifest's launcher activity sets up: the GL view, the hidden
 * ad slot, the handler registration, a Chartboost video, immersive mode and the screen lock
 * service. It also checks that a device reporting only GLES 1.0 ends the game at once.
 */
package com.g6677.android.lpetvet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.chartboost.sdk.Chartboost;
import com.dralerix.melteno.template.PubShareService;
import com.melteno.screenlock.ScreenLockService;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {

	@Test
	public void launchShowsTheGameWithTheBannerHidden() {
		GameActivity activity = GameTestSupport.launch().get();

		assertTrue(activity.findViewById(R.id.game_gl_surfaceview) instanceof Cocos2dxGLSurfaceView);
		// The ad slot starts INVISIBLE until showAD reveals it.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.adContentLayout).getVisibility());
		assertSame(activity, PubShareService.getInstance().getGameHandler());
		assertTrue(Chartboost.hasRewardedVideo("Game Screen"));
		// Masking isolates the immersive-sticky bit from any other system UI flags set on the GL
		// container.
		assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, activity.findViewById(R.id.glContentLayout)
				.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		Intent service = shadowOf(activity).getNextStartedService();
		assertEquals(ScreenLockService.class.getName(), service.getComponent().getClassName());
	}

	@Test
	public void withoutGles2TheGameFinishes() {
		// reqGlEsVersion keeps the major version in the upper 16 bits, so 0x10000 is GLES 1.0;
		// create alone makes the activity finish itself.
		GameTestSupport.setUpDevice(0x10000);
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).create().get();

		assertTrue(activity.isFinishing());
	}
}
