package app.core;

import android.graphics.Bitmap;

public abstract interface BitmapCallback {
    public abstract void onBitmap(Bitmap bitmap);

    // the image loader's listeners call it by this name
    default void onBitmapLoaded(Bitmap bitmap) { onBitmap(bitmap); }
}
