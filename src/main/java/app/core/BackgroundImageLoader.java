/*
 * Loads a bitmap synchronously from the encoded image URL, then posts a BackgroundImageSetter to
 * the target view so that it runs on the UI thread.
 */
package app.core;

import android.graphics.Bitmap;
import android.view.View;

public class BackgroundImageLoader implements Runnable {
	public final ImageManager loader;
	public final String imageUrl;
	public final View targetView;

	public BackgroundImageLoader(ImageManager paramBackgroundLoader, String paramString, View paramView) {
		
		loader = paramBackgroundLoader;
		
		imageUrl = paramString;
		targetView = paramView;
	}

	public void run() {
		Bitmap localBitmap = loader.loadBitmapSyncArgb(loader.encodeUrl(imageUrl));
		targetView.post(new BackgroundImageSetter(this, localBitmap));
	}
}
