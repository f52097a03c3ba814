package app.core;

import android.graphics.Bitmap;

public abstract interface BitmapCallback {
    public abstract void onBitmap(Bitmap bitmap);
}
