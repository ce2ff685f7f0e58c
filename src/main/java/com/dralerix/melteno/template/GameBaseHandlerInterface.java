package com.dralerix.melteno.template;

/**
 * What the native game asks of its Android shell; it reaches the shell through
 * PubShareService.getInstance().getGameHandler().
 */
public interface GameBaseHandlerInterface {

	/** 1 for the Amazon store build, 2 for the Android (Google Play) build. */
	public int getPlatform();

	/**
	 * isAmazon and isAndroid stand beside getPlatform; an implementation has to keep the three
	 * consistent.
	 */
	public boolean isAmazon();

	public boolean isAndroid();

	public void showDialog(String pTitle, String pMessage);

	public float showAD(boolean show, boolean top, int tracker);

	public void setADLayoutUp(boolean isUp);

	public void loadHandlerPostMethod(Runnable r);

	public void saveAssetsFileToSD(String path);

	public boolean isGameAdmobInterstitialAdReady();

	public boolean showGameAdmobInterstitialAd();

	public void setWillShowRewardInterstitial(boolean willShow);

	public boolean isRewardVideoReady();

	public void showRewardVideo();

	public void setIsPlayingMiniGame(boolean playing);

	public void startGAIScreenForApp(String screenName);

	public boolean getIsBee7GameWallAvailable();

	public void showBee7GameWall();
}
