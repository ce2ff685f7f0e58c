/*
 * Shows the update prompt built from SpreadApi's UpdateDO. show builds and opens the dialog at
 * once and makes no readiness check of its own. Confirming opens the store page for the update and
 * cancelling only closes the dialog; both buttons hide the system UI again.
 */
package com.g6677.spread.observer;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.g6677.spread.SpreadApi;
import com.g6677.spread.data.UpdateDO;
import com.g6677.spread.util.LanguageUtil;
import com.tinypiece.android.common.support.UISupport;

/**
 * 更新版本的提示框，不需要等待
 */
public class UpdateAlertObserver extends MyAlertObserver {

    public UpdateAlertObserver(Context ctx) {
        super(ctx);
    }

    @SuppressWarnings("deprecation")
    private AlertDialog getAlert(final UpdateDO alertDO, final Context ctx) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        // The title is the localized updateToVersion text followed directly by the version, with
        // no separator added.
        builder.setTitle(
                LanguageUtil.getStringByKey("updateToVersion")
                        + alertDO.getUpdateVersion()).setMessage(
                alertDO.getUpdateDesc()).setCancelable(false)
                .setNegativeButton(LanguageUtil.getStringByKey("ok"),
                        new DialogInterface.OnClickListener() {
                            // The ok button is the negative one. An update address without the
                            // store prefix is replaced by the store page for this app's own
                            // package name.
                            public void onClick(DialogInterface dialog, int id) {
                                String url = alertDO.getUpdateAddress();
                                if (url.startsWith("market://details?id=") == false) {
                                    url = "market://details?id="
                                            + ctx.getPackageName();
                                }
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(url));
                                // Without a store app nothing opens and the alert still closes.
                                try {
                                    ctx.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // 打开失败时忽略
                                }
                                UISupport.getInstance().hideSystemUI();
                                dialog.dismiss();
                            }

                        })
                .setPositiveButton(LanguageUtil.getStringByKey("cancel"),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                UISupport.getInstance().hideSystemUI();
                                dialog.cancel();
                            }
                        });
        return builder.create();
    }

    @Override
    public void show(Context ctx) {
        SpreadApi api = SpreadApi.getInstance();
        UpdateDO alertDO = api.getUpdateDO();
        // With no update data, nothing is shown.
        if (alertDO != null) {
            AlertDialog alert = getAlert(alertDO, ctx);
            alert.show();
        }
    }

}
