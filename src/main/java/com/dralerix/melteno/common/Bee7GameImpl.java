/*
 * Wraps one Bee7 game wall behind Bee7GameInterface: the lifecycle, back-button, show and
 * claim-data calls are forwarded to it, and its callbacks are relayed to one registered listener.
 * The wall is built once when the singleton is created, using an API key read from app metadata.
 * The context must be an Activity, because it is cast for reward display and for the launch
 * intent. Rewards set a flag that the close callback reports as 1 or 0 and then clears.
 */
package com.dralerix.melteno.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bee7.gamewall.GameWallImpl;
import com.bee7.gamewall.interfaces.Bee7GameWallManager;
import com.bee7.sdk.common.Reward;
import com.flurry.android.FlurryAgent;
import com.tinypiece.android.common.app.FAppUtil;
import com.tinypiece.android.common.support.bee7.Bee7GameInterface;
import com.tinypiece.android.common.support.bee7.Bee7GameListener;

public class Bee7GameImpl implements Bee7GameInterface {
	/**
	 * Set by getInstance and cleared by destroy; holds the only live wrapper.
	 */
	private static Bee7GameImpl mInstance = null;
	private Context mContext;
	// Bee7 game wall
	private GameWallImpl mGameWall = null;
	private Bee7GameListener adListener = null;

	/**
	 * Written only by onAvailableChange, so it reads false until the wall first reports
	 * availability.
	 */
	private boolean isBee7GameWallAvailable = false;

	//
	// 初期処理
	//
	private Bee7GameImpl(Context context) {
		// Must be stored before initBee7GameWall, which reads it for metadata and casts it to
		// Activity; a non-Activity context throws ClassCastException there.
		mContext = context;
		initBee7GameWall();
	}

	//
	// 初期処理
	//
	public static synchronized Bee7GameImpl getInstance(Context context) {
		// Only the first caller's context is kept; later contexts are ignored until destroy, after
		// which the next call builds a new wall for its activity.
		if (mInstance == null) {
			mInstance = new Bee7GameImpl(context);
		}
		return mInstance;
	}



	private void initBee7GameWall() {
		if (mGameWall == null) {
			Bee7GameWallManager b7GameWallManager = new Bee7GameWallManager() {
				// Set only when a listener received a reward. For example, two rewards followed by
				// a close report 1 once, and the next close reports 0.
				public boolean isGiveRewarded = false;
				
				//それが報酬があった時に呼ばれ、報酬によるコインを与えます
				@Override
				public void onGiveReward(Reward reward) {
					Log.d("Bee7", "Received reward: " + reward.toString());
					
			 		FlurryAgent.logEvent("Bee7GameWall Received reward");
			 		
					// The reward is shown even with no listener; only forwarding the currency
					// amount needs one.
					mGameWall.showReward(reward, (Activity)mContext);
					if (adListener != null) {
						isGiveRewarded = true;
						adListener.onGiveReward(reward.getVirtualCurrencyAmount());
					}
				}

				//ゲームウォールまたはゲームウォールで使用可能な変更をお知らせ
				@Override
				public void onAvailableChange(boolean available) {
					Log.d("Bee7", "onAvailableChange: " + available);
					// マネージャは、アプリケーションに利用可能な広告を持っていることを示します
					if (available) {
						 isBee7GameWallAvailable = true;
					}else {
						 isBee7GameWallAvailable = false;
					}
				}
				
				// ゲームウォールを開いたり、可視部閉じると、それは時に、新しい值を持つように変更された場合、呼び出されます

				@Override
				public void onVisibleChange(boolean visible, boolean isGameWall) {
					Log.d("Bee7", "onVisibleChange: " + visible);
				}

				@Override
				public void onReportingId(String reportingId, long reportingIdTs) {
				}
				
				//報酬を受け取ったかどうかをリスナーに通知します
				@Override
				public boolean onGameWallWillClose() {
					Log.d("Bee7", "onGameWallWillClose;");
					if (adListener != null) {
						adListener.onGameWallWillClose( isGiveRewarded ? 1:0 );
					}
					// Cleared after reporting so each wall session starts unrewarded.
					isGiveRewarded = false;
					return true;
				}
			};
			String bee7APIKey = FAppUtil.getMetaData(mContext, "Bee7GameWall_APIKEY");
			Log.d("Bee7", "APIKEY" + (bee7APIKey != null ? " loaded" : " missing"));
			mGameWall = new GameWallImpl(mContext, b7GameWallManager, bee7APIKey);
			// Claims carried by the launching activity's intent are checked at creation; later
			// intents go through checkForClaimData.
			mGameWall.checkForClaimData(((Activity) mContext).getIntent());
		}
	}

	@Override
	public void destroy() {
		if (mGameWall != null) {
			mGameWall.destroy();
		}
		// The listener is not carried to the next instance, so setBee7GameListener must be called
		// again after getInstance.
		mInstance = null;
	}

	@Override
	public void pause() {
		if (mGameWall != null) {
			mGameWall.pause();
		}
	}

	@Override
	public void resume() {
		if (mGameWall != null) {
			mGameWall.resume();
		}
	}

	@Override
	public void onBackPressed() {
		if (mGameWall != null) {
			mGameWall.onBackPressed();
		}
	}

	@Override
	public void show(Activity activity) {
		if (mGameWall != null) {
			mGameWall.show(activity);
		}
	}

	@Override
	public void checkForClaimData(Intent intent) {
		if (mGameWall != null) {
			mGameWall.checkForClaimData(intent);
		}
	}

	@Override
	public boolean getIsBee7GameWallAvailable() {
		
		return isBee7GameWallAvailable;
	}

	@Override
	public void setBee7GameListener(Bee7GameListener listener) {
		// Replaces any earlier listener; null stops reward and close events from being forwarded.
		adListener = listener;
	}

}
