package app.core;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Adapts image-loader listener events to one BitmapCallback: failure and cancellation report null,
 * success reports the bitmap, and start does nothing. When callback is null, every event is
 * dropped.
 */
public class ImageLoadCallback implements ImageLoadingListener {
    public final ImageManager loader;
    public final BitmapCallback callback;

    public ImageLoadCallback(ImageManager loader, BitmapCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (callback != null) callback.onBitmapLoaded(null);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A completed load with a null bitmap returns without calling back at all, unlike failure
        // and cancel, so the callback gets no notification in that case.
        if (loadedImage == null) return;
        if (callback != null) callback.onBitmapLoaded(loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        if (callback != null) callback.onBitmapLoaded(null);
    }
}
