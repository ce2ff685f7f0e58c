/*
 * A banner view showing an app name, an icon and a submit button, kept as one shared instance per
 * context. getInstance hands out the stored banner or builds a new one, and detaching it from its
 * window clears the shared slot. The icon is fetched on a background thread and applied through a
 * handler bound to the constructing thread. Setting the click listener is what makes the name,
 * icon and button visible together.
 */
package com.g6677.game.spread;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralerix.melteno.template.StringUtils;
import com.g6677.spread.util.SpreadUtil;

public class SpreadBanner extends FrameLayout {
    private static SpreadBanner mInstance = null;
    /**
     * Created in the constructor, so it posts to the constructing thread's looper; constructing on
     * a thread without a looper makes the no-argument Handler throw.
     */
    private final Handler mHandler;
    private ImageView iconView;
    private TextView nameTextView;
    protected Context context;
    private ImageButton submitBtn;

    private SpreadBanner(Context mContext) {
        super(mContext);
        this.mHandler = new Handler();
        this.context = mContext;
        // Inflated with no parent, then added as this frame's only child, so the views found below
        // live inside that child.
        View view = LayoutInflater.from(mContext).inflate(R.layout.spread_banner, null);
        addView(view);
        this.submitBtn = (ImageButton) view.findViewById(R.id.submitBtn);
        this.nameTextView = (TextView) view.findViewById(R.id.nameText);
        this.iconView = (ImageView) view.findViewById(R.id.iconTitle);
    }

    /**
     * One banner for the current activity: a call with another context builds a new banner for it.
     */
    public static synchronized SpreadBanner getInstance(Context context) {
        // Contexts are compared by identity, so any different context object triggers a rebuild.
        if (mInstance == null || mInstance.context != context) {
            mInstance = new SpreadBanner(context);
        }
        return mInstance;
    }

    /**
     * Released with its activity's window, so the static field keeps no finished activity alive.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field is cleared only if it still points here, so an older banner detaching after a
        // newer one was made leaves the newer one stored.
        if (mInstance == this) {
            mInstance = null;
        }
    }

    public void setAppName(String appName) {
        if (this.nameTextView != null) {
            this.nameTextView.setText(appName);
        }
    }

    public void setAppIcon(final String iconUrl) {
        Log.d("AD", "appIcon URL : " + iconUrl);
        if (this.iconView != null && StringUtils.isNotEmpty(iconUrl)) {
            // Download the icon off the UI thread, then set it on the UI thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = SpreadUtil.getHttpBitmap(iconUrl);
                    // A failed download yields no post, leaving whatever image the view already
                    // had.
                    if (bitmap != null) {
                        SpreadBanner.this.mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                SpreadBanner.this.iconView.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    public void setOnSubmitClickListener(View.OnClickListener submitListener) {
        if (this.submitBtn != null) {
            this.nameTextView.setVisibility(View.VISIBLE);
            this.iconView.setVisibility(View.VISIBLE);
            this.submitBtn.setVisibility(View.VISIBLE);
            this.submitBtn.setOnClickListener(submitListener);
        }
    }
}
