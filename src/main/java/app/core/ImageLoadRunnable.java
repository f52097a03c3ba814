/*
 * Loads the fragment's image URL synchronously through ImageManager on whatever thread runs this.
 * It then posts an ImageApplier with the bitmap to the ImageView's message queue, so the view
 * itself is updated on the UI thread.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageLoadRunnable implements Runnable {

    public final ImageFragment fragment;

    public final ImageView imageView;

    public ImageLoadRunnable(ImageFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        Bitmap bitmap = ImageManager.getInstance(fragment.getActivity()).loadBitmapSyncArgb(ImageFragment.getImageUrl(fragment));
        imageView.post(new ImageApplier(this, bitmap));
    }
}
