/*
 * Universal Image Loader listener that acts only when a load fails. It then asks its ImageManager
 * to show the same URI in the same ImageView through displayFastImage. Start, completion and
 * cancellation events do nothing.
 */
package app.core;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoadFailListener implements ImageLoadingListener {

    public ImageLoadFailListener(ImageManager owner, String imageUri, ImageView imageView) {
        this.owner = owner;
        this.imageUri = imageUri;
        this.imageView = imageView;
    }

    public final ImageManager owner;
    public final String imageUri;
    public final ImageView imageView;

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Uses the URI and view captured at construction instead of the callback's arguments, so
        // the retry targets the original request.
        owner.displayFastImage(this.imageUri, imageView);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
