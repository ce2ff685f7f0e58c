/** Stand-in for droid-fu's WebImageView (no registry serves it): an ImageView that downloads its image off the UI thread and then shows it. */
package com.github.droidfu.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * A plain ImageView here. droid-fu's is a ViewSwitcher with a loading spinner.
 */
public class WebImageView extends ImageView {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String imageUrl;

	public WebImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/** Shows the image once downloaded; a later reset or URL wins over an earlier download. */
	public void loadImage() {
		final String url = imageUrl;
		if (url == null) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try (InputStream in = new URL(url).openStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (url.equals(imageUrl)) {
								setImageBitmap(bitmap);
							}
						}
					});
				} catch (Exception e) {
					Log.w("WebImageView", "could not load " + url, e);
				}
			}
		}).start();
	}

	public void reset() {
		imageUrl = null;
		setImageDrawable(null);
	}
}
