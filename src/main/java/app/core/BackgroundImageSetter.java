/*
 * Runnable that wraps a bitmap in a BitmapDrawable, built with the app context's resources, and
 * sets it as the background of the loader's target view; a null bitmap leaves the view unchanged.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BackgroundImageSetter implements Runnable {

    public BackgroundImageSetter(BackgroundImageLoader loader, Bitmap bitmap) {
        this.holder = loader;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(
                    ImageManager.getAppContext(this.holder.loader).getResources(), this.bitmap);
            this.holder.targetView.setBackgroundDrawable(bitmapDrawable);
        }
    }

    public final BackgroundImageLoader holder;
    public final Bitmap bitmap;
}
