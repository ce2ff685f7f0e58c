/*
 * Base for alerts that wait until SpreadApi is ready. showAlert shows the alert at once if
 * SpreadApi is ready; otherwise it registers with the shared PubShareService observable and shows
 * the alert when that observable broadcasts "Display".
 */
package com.g6677.spread.observer;

import android.content.Context;

import com.g6677.spread.SpreadApi;
import com.g6677.spread.service.PubShareService;

import java.util.Observable;
import java.util.Observer;

/**
 * 带队列的AlertObserver
 */
public abstract class MyAlertObserver implements Observer {
	
	private Context mainContext;// MainActivity上下文
	protected boolean isNewAlert ;//是否使用新样式
	protected boolean isAmazon;//是否是亚马逊市场
	
	public Context getMainContext() {
		return mainContext;
	}

	public void setMainContext(Context mainContext) {
		this.mainContext = mainContext;
	}
	
	public MyAlertObserver(Context ctx) {
		this.mainContext = ctx;
	}
	
	/**
	 * 显示提醒框
	 * @param ctx
	 */
	public void showAlert(Context ctx) {
		setMainContext(ctx);
		// Removing the observer first keeps it from being registered twice, and also unregisters
		// it once update has led to the alert being shown.
		PubShareService.getInstance().getObserverable().deleteObserver(this);
		SpreadApi api = SpreadApi.getInstance();
		if (api.isPreparedToShowAlert()) {
			show(ctx);
		}else{
			PubShareService.getInstance().getObserverable().addObserver(this);
		}
	}

	@Override
	public void update(Observable observable, Object data) {
		// Any other notification is ignored, and the context kept from the last showAlert call is
		// used.
		if (data.equals("Display")) {
			showAlert(mainContext);
		}
	}

	public boolean isNewAlert() {
		return isNewAlert;
	}

	public void setIsNewAlert(boolean isNewAlert) {
		this.isNewAlert = isNewAlert;
	}
	
	public boolean isAmazon() {
		return isAmazon;
	}
	
	public void setAmazon(boolean isAmazon){
		this.isAmazon = isAmazon;
	}
	
	public abstract void show(Context ctx);
}
