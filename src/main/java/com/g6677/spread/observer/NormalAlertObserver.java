/*
 * Shows the promotion alert for the app SpreadApi supplies, either as a plain AlertDialog or, when
 * isNewAlert is set, as a SpreadDialog, and points the SpreadBanner at the same app. Confirming
 * opens the app if it is installed. Otherwise a click count is sent, and the store opens on the
 * count reply or after a 3-second timer, whichever comes first; startedUrlActivity keeps this to
 * one open. isCLoseDialog blocks a second alert while one is open, and the dialog's buttons set it
 * back.
 */
package com.g6677.spread.observer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.g6677.game.spread.SpreadBanner;
import com.g6677.game.spread.SpreadDialog;
import com.g6677.spread.SpreadApi;
import com.g6677.spread.constance.Constance;
import com.g6677.spread.data.NormalAlertDO;
import com.g6677.spread.service.NetService;
import com.g6677.spread.service.NetServiceDelegate;
import com.g6677.spread.util.LanguageUtil;
import com.g6677.spread.util.SpreadUtil;
import com.tinypiece.android.common.support.UISupport;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class NormalAlertObserver extends MyAlertObserver implements NetServiceDelegate {

	/**
	 * Set by show and read by didReceiveResponse, so the count reply opens the store for the alert
	 * shown last.
	 */
	protected NormalAlertDO currentAlertDO;
	protected Context currentContext;
	protected Timer timer;
	protected boolean isCLoseDialog = true;//防止重复按钮被激发造成，脏数据
	/**
	 * Created with the observer, so posted work runs on the thread that built it. openUrl posts to
	 * it because openUrl can be called from the timer thread.
	 */
	protected Handler mHandler = new Handler();


    public NormalAlertObserver(Context ctx) {
		super(ctx);
	}

	/**
     * 获得显示框
     *
     * @param alertDO
     * @param ctx
	 * @return
	 */
	protected AlertDialog getAlert(final NormalAlertDO alertDO,
			final Context ctx) {
		startedUrlActivity = false;
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		// The negative button carries the ok label and opens the app, while the positive button
		// carries the cancel label and only closes. Both reset isCLoseDialog so that the next show
		// can run.
		builder.setTitle(alertDO.getAppName()).setMessage(alertDO.getAppDesc())
				.setCancelable(false)
				.setNegativeButton(LanguageUtil.getStringByKey("ok"),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								onClickOpenApp(alertDO, ctx);
								isCLoseDialog = true;
								UISupport.getInstance().hideSystemUI();
								dialog.dismiss();
							}

						})
				.setPositiveButton(LanguageUtil.getStringByKey("cancel"),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								isCLoseDialog = true;
								UISupport.getInstance().hideSystemUI();
								dialog.cancel();
							}
						});
		return builder.create();
	}

	/**
	 * Cleared when a click starts counting (and when a new dialog is built); set by the first open
	 * so that a late timer or network response does not open the store twice for that click.
	 */
	protected boolean startedUrlActivity;//是否执行了打开链接，防止从网络请求链接打开之后的到回到界面又打开一次

	// Synchronized: the timer thread and the count response can both arrive here at once.
	public synchronized void  openUrl(NormalAlertDO alertDO,Context ctx){
		// On Amazon the address is used as given. Otherwise, any address without the store prefix
		// becomes the store address built from the app ID. A failing startActivity is swallowed,
		// and because the flag is already set, the click is not retried.
		if (!startedUrlActivity) {
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					SpreadUtil.dismissLoadingIndicatorFromView(currentContext);
				}
			};
			mHandler.post(runnable);
			startedUrlActivity = true;
			String url = alertDO.getAppAddress();
			if (isAmazon() == false) {
				if(url.startsWith("market://details?id=") == false) {
					url = "market://details?id="+alertDO.getAppID();
				}
			}
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(url));
			try {
				ctx.startActivity(intent);
			} catch (Exception e) {
				// 打开失败时忽略
			}
		}
	}

	/**
	 * 显示提醒框
	 * @param ctx
	 */
	@Override
	public void show(final Context ctx) {
		// An alert is still open, so this call is dropped rather than queued.
		if (isCLoseDialog == false) return ;

			final NormalAlertDO alertDO = getAlertDO();
            if (alertDO != null) {
                // Cleared only when a dialog opens; a dialog button sets it back.
                isCLoseDialog=false;
                // Records the display under alert type 1 before the dialog is built.
                SpreadUtil.saveDisplayInfoWithAppIDAndAlertType(alertDO
                                .getAppID(), "1",
                        ctx);
				currentAlertDO = alertDO;
                currentContext = ctx;
				initSpreadBanner(alertDO, ctx);
				Dialog alert = null;
				if(isNewAlert){
					alert = getNewAlert(alertDO, ctx);
				}else{
					alert = getAlert(alertDO, ctx);
				}
				alert.show();
			}
	}

	/**
	 * 设置SpreadBanner
	 * @param alertDO
	 */
	protected void initSpreadBanner(final NormalAlertDO alertDO, final Context ctx){
		//设置SpreadBanner的图标和应用名称。
		SpreadBanner spreadBanner = SpreadBanner.getInstance(ctx);
		spreadBanner.setAppName(alertDO.getAppName());
		spreadBanner.setAppIcon(alertDO.getIconUrl());
		spreadBanner.setOnSubmitClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickOpenApp(alertDO, ctx);
			}
		});
	}

	/**
	 * 实例化新样式的Alert
	 * @param alertDO
	 * @param ctx
	 * @return
	 */
	protected Dialog getNewAlert(final NormalAlertDO alertDO, final Context ctx){
		startedUrlActivity = false;
		final SpreadDialog dialog = new SpreadDialog(ctx);
		dialog.setAppName(alertDO.getAppName());
		dialog.setDescText(alertDO.getAppDesc());
		dialog.setAppIcon(alertDO.getIconUrl());
		dialog.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickOpenApp(alertDO, ctx);
				isCLoseDialog=true;
				UISupport.getInstance().hideSystemUI();
				dialog.dismiss();
			}
		});
		dialog.setCancelOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isCLoseDialog=true;
				UISupport.getInstance().hideSystemUI();
				dialog.dismiss();
			}
		});
		return dialog;
	}
	/**
	 * 根据list对应的值判断对应的GA事件
	 * @param listTypeInt
	 * @return
	 */
	protected String getGACategoryName(int listTypeInt){
		String listTypeStr = null;
		// 0 gives show, 1 gives confirm and 2 gives cancel; any other value returns null.
		switch(listTypeInt){
		case 0:
			listTypeStr = "alert-pr-show";
			break;
		case 1:
			listTypeStr = "alert-pr-confirm";
			break;
		case 2:
			listTypeStr = "alert-pr-cancel";
			break;
		}
		return listTypeStr;
	}


    /**
     * 获取NormalAlert
     */
    protected NormalAlertDO getAlertDO(){
		SpreadApi api = SpreadApi.getInstance();
		return api.getNormalAlertDO();
	}

    /**
     * An installed app is opened through its local URL and no count is sent. Otherwise the count
     * request is sent with alertType 1 and the timer fallback is armed.
     */
    public void onClickOpenApp(final NormalAlertDO alertDO,
			final Context ctx) {
		if (SpreadUtil.checkApkExist(ctx, alertDO.getAppID()) == true) {
			SpreadUtil.openApp(alertDO.getAppLocalUrl(), ctx);
		} else {
			//发计数返回成功后再打开app，超时则直接打开
			startedUrlActivity = false;
			NetService netService = new NetService();
			netService.setDelegate(this);
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("alertType", "1");
			params.put("action", "adsClick");
			params.put("clickAppId", alertDO.getAppID());
			String urlString = NetService.appendUrlWithParams(
					NetService.getCommonRequestStringComponent(ctx), params);
			netService.sendHttpRequest(urlString, Constance.HTTP_RQUEST_TIME_OUT_INTERVAL);
			// The timer of an earlier click stops here, so only this click's is left running.
			if (timer != null) {
				timer.cancel();
			}
			timer = new Timer();
			TimerTask timerTask = new TimerTask() {

				@Override
				public void run() {
					openUrl(alertDO, ctx);
                }

            };
			timer.schedule(timerTask, 3000L);
			SpreadUtil.showLoadingIndicatorInView(ctx, LanguageUtil
					.getStringByKey("loading"), LanguageUtil
					.getStringByKey("wait"));
		}
	}

	/**
	 * Any count reply stops the timer and opens the store at once.
	 */
	@Override
	public void didReceiveResponse(String responseContent, NetService netService) {
		if (timer != null) {
			timer.cancel();
		}
		openUrl(currentAlertDO, currentContext);
	}
	/**
	 * Failure and cancel do nothing here, so the timer, which is still running, opens the store
	 * after 3 seconds.
	 */
	@Override
	public void didFailToReceiveResponse(String errorMessage,
			NetService netService) {
		
	}
	@Override
	public void didCancelUrlConnectiong(NetService netService) {
		
	}


}
