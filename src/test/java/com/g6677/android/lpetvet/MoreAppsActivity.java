/*
 * Supplies the drawables and text styles that SpreadMoreListActivity asks a subclass for, all as
 * solid ColorDrawables. It sets two cell backgrounds, a free-button image, a top bar, a main
 * background and a close-button image. App names are black and both buttons get white text.
 */
package com.g6677.android.lpetvet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.TextView;

import com.g6677.spread.activity.SpreadMoreListActivity;

/** The caller's part of the more-apps screen, as the README shows it. */
public class MoreAppsActivity extends SpreadMoreListActivity {

	@Override
	public Drawable getCellBGImage1() {
		return new ColorDrawable(Color.WHITE);
	}

	@Override
	public Drawable getCellBGImage2() {
		return new ColorDrawable(Color.LTGRAY);
	}

	@Override
	public Drawable getCellFreeButtonImage() {
		return new ColorDrawable(Color.rgb(239, 108, 0));
	}

	@Override
	public Drawable getTopbarBG() {
		return new ColorDrawable(Color.rgb(46, 125, 50));
	}

	@Override
	public Drawable getMainBG() {
		return new ColorDrawable(Color.WHITE);
	}

	@Override
	public void setAppNameStyle(TextView nameTextView) {
		nameTextView.setTextColor(Color.BLACK);
	}

	@Override
	public void setFreeButtonStyle(Button button) {
		button.setTextColor(Color.WHITE);
	}

	@Override
	public Drawable getCloseButtonImage() {
		return new ColorDrawable(Color.rgb(27, 94, 32));
	}

	@Override
	public void setCloseButtonStyle(Button button) {
		button.setTextColor(Color.WHITE);
	}
}
