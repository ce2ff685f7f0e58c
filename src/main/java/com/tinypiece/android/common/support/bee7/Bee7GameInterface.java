/*
 * The game wall as ADSupport uses it: lifecycle calls, showing over an activity, a claim check on
 * new intents, availability and a reward listener.
 */
package com.tinypiece.android.common.support.bee7;

import android.app.Activity;
import android.content.Intent;

public interface Bee7GameInterface {

	public void destroy();

	public void pause();

	public void resume();

	public void onBackPressed();

	public void show(Activity activity);

	public void checkForClaimData(Intent intent);

	public boolean getIsBee7GameWallAvailable();

	public void setBee7GameListener(Bee7GameListener listener);
}
