/*
 * Shows a non-cancelable dialog with an app's name, description and icon, plus submit and cancel
 * image buttons. The setters store their values in fields and push them to the views only once
 * onCreate has found those views, so values set before the dialog is shown are applied when
 * onCreate runs. Click listeners are attached only in onCreate, so they must be set beforehand.
 * The icon is downloaded on a background thread and handed back to the UI through a Handler.
 */
package com.g6677.game.spread;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralerix.melteno.template.StringUtils;
import com.g6677.spread.util.SpreadUtil;

public class SpreadDialog extends Dialog {
    protected ImageButton cancelBtn;
    protected ImageButton submitBtn;
    protected Context context;
    protected int layoutRes;
    /**
     * The Handler binds to the looper of the thread that constructs the dialog, so the dialog must
     * be built on the UI thread for the icon post to reach the view safely.
     */
    private final Handler mHandler = new Handler();
    /**
     * Read only in onCreate; assigning a listener after the dialog has been created does not reach
     * the buttons.
     */
    private View.OnClickListener cancelListener;
    private View.OnClickListener submitListener;
    protected String iconUrl;
    protected ImageView iconView;
    protected String nameText;
    protected TextView nameTextView;
    protected String descText;
    protected TextView descTextView;
    
    
    /**
     * Always inflates the same layout, though onCreate reads layoutRes, so a subclass can replace
     * it before the dialog is created.
     */
    public SpreadDialog(Context context) {
        super(context, R.style.spread_dialog);
        this.context = context;
        this.layoutRes = R.layout.spread_dialog;
        // Back-key and outside-touch dismissal are off, so the dialog closes only through code,
        // such as a button listener calling dismiss.
        this.setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(layoutRes);

        cancelBtn = (ImageButton) findViewById(R.id.cancelBtn);
        // Swaps the button image on press and release to give visual feedback.
        cancelBtn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((ImageButton) v).setImageDrawable(context.getResources().getDrawable(
                            R.drawable.ui_anniu_1));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((ImageButton) v).setImageDrawable(context.getResources().getDrawable(
                            R.drawable.ui_anniu_2));
                }
                // Returning false leaves the event unconsumed, so the button's own click handling
                // still runs and fires the click listener.
                return false;
            }
        });

        submitBtn = (ImageButton) findViewById(R.id.submitBtn);
        // Same press feedback as the cancel button, with its own pair of drawables.
        submitBtn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((ImageButton) v).setImageDrawable(context.getResources().getDrawable(
                            R.drawable.ui_anniu_4));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((ImageButton) v).setImageDrawable(context.getResources().getDrawable(
                            R.drawable.ui_anniu_3));
                }
                return false;
            }
        });
        // Attaches whatever listeners were stored before creation; a null listener leaves that
        // button with no click action.
        submitBtn.setOnClickListener(submitListener);
        cancelBtn.setOnClickListener(cancelListener);
        nameTextView = (TextView) findViewById(R.id.nameText);
        descTextView = (TextView) findViewById(R.id.descText);
        iconView = (ImageView) findViewById(R.id.iconTitle);
        // Replays values stored by setters called before onCreate, now that the views exist.
        setDescText(descText);
        setAppName(nameText);
        setAppIcon(iconUrl);
    }

    /**
     * 设置对话框中显示的app名称
     * @param appName
     */
    public void setAppName(String appName) {
        nameText = appName;
        // Before onCreate the view is null, so only the field is stored and onCreate applies it
        // later.
        if (nameTextView != null) {
        	nameTextView.setText(nameText);
        }
    }

    /**
     * 设置描述信息
     * @param desc
     */
    public void setDescText(String desc) {
    	descText = desc;
        // Same deferred-apply rule as setAppName.
        if (descTextView != null) {
        	descTextView.setText(descText);
        }
    }

    /**
     * 设置对话框中的app图标
     * @param iconUrl
     */
    public void setAppIcon(final String iconUrl) {
    	this.iconUrl = iconUrl;
        Log.d("AD", "appIcon URL : " + iconUrl);
        // Does nothing yet if the view is missing or the URL is empty; because the URL is kept in
        // the field, the call from onCreate starts the download.
        if (iconView != null && StringUtils.isNotEmpty(iconUrl)) {
            // The network fetch must stay off the main thread, so each qualifying call starts a
            // new thread.
            new Thread(new Runnable() {
                public void run() {
                    final Bitmap bitmap = SpreadUtil.getHttpBitmap(iconUrl);
                    if (bitmap != null) {
                        // View updates must happen on the UI thread, so the bitmap is posted back
                        // instead of being set here; a null bitmap leaves the current image.
                        mHandler.post(new Runnable() {
                            public void run() {
                            	iconView.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            }).start();
        }
    }
    
    /**
     * 设置对话框确定按钮的点击事件
     * @param listener
     */
    public void setOnClickListener(View.OnClickListener listener) {
        // Must be called before the dialog is created, since onCreate is the only place that
        // attaches it to the submit button.
        this.submitListener = listener;
    }
    
    /**
     * 设置对话框取消按钮的点击事件
     * @param listener
     */
    public void setCancelOnClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }
}
