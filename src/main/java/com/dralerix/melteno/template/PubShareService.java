package com.dralerix.melteno.template;

/**
 * Holds the game handler, so the native game and the libraries reach the running activity.
 */
public class PubShareService {

	private static PubShareService mInstance = null;

	private GameBaseHandlerInterface gameHandler;

	private PubShareService() {
	}

	/**
	 * Synchronized so that two threads never create two instances. The gameHandler field has no
	 * locking of its own.
	 */
	public static synchronized PubShareService getInstance() {
		if (mInstance == null) {
			mInstance = new PubShareService();
		}
		return mInstance;
	}

	/**
	 * Null until setGameHandler; DDJni and SHNotification cast it to Context without a check.
	 */
	public GameBaseHandlerInterface getGameHandler() {
		return gameHandler;
	}

	public void setGameHandler(GameBaseHandlerInterface gameHandler) {
		this.gameHandler = gameHandler;
	}
}
