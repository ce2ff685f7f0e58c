package com.g6677.spread.service;

import android.app.ProgressDialog;

import java.util.Date;
import java.util.Observable;

/**
 * State shared by the spread classes: the backup-address flag, the observable that tells the
 * alerts to show, the loading dialog and the server time.
 */
public class PubShareService {

	private static PubShareService INSTANCE = null;

	/**
	 * Starts false for every process.
	 */
	private boolean shoudUseBackupUrl = false;

	private final SpreadObservable observerable = new SpreadObservable();

	private ProgressDialog pubLoadingView;

	private Date serverTime;

	/** The local time at which serverTime was saved. */
	private Date localTime;

	/**
	 * Synchronized so the instance and its observable are created once.
	 */
	public static synchronized PubShareService getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new PubShareService();
		}
		return INSTANCE;
	}

	public boolean isShoudUseBackupUrl() {
		return shoudUseBackupUrl;
	}

	public void setShoudUseBackupUrl(boolean shoudUseBackupUrl) {
		this.shoudUseBackupUrl = shoudUseBackupUrl;
	}

	public SpreadObservable getObserverable() {
		return observerable;
	}

	public ProgressDialog getPubLoadingView() {
		return pubLoadingView;
	}

	public void setPubLoadingView(ProgressDialog pubLoadingView) {
		this.pubLoadingView = pubLoadingView;
	}

	public Date getServerTime() {
		return serverTime;
	}

	/**
	 * Set localTime in the same step, so elapsed local time can be added to this value.
	 */
	public void setServerTime(Date serverTime) {
		this.serverTime = serverTime;
	}

	public Date getLocalTime() {
		return localTime;
	}

	public void setLocalTime(Date localTime) {
		this.localTime = localTime;
	}

	/**
	 * setChanged is protected in Observable; notifyObservers does nothing unless it was called
	 * first, so call setHasChanged before each notify.
	 */
	public static class SpreadObservable extends Observable {

		public void setHasChanged() {
			setChanged();
		}
	}
}
