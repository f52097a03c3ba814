/*
 * Loads a bitmap synchronously from the URL, then posts a PhotoViewUpdater to the main activity's
 * handler, so the view update runs on that handler's thread. Last, it records the URL with the
 * application.
 */
package app.core;

import android.graphics.Bitmap;

import com.syneno.bdr.TreckingApplication;
import com.syneno.bdr.comm.ui.ActivityMain;

 public class MainProfileImageLoader implements Runnable {
    public final String imageUrl;
    public final ActivityMain activity;

    public MainProfileImageLoader(ActivityMain activity, String url) {
        this.activity=activity;
        this.imageUrl=url;
    }

    @Override
    public void run() {
        Bitmap loadedBitmap=ImageManager.getInstance(activity).loadBitmapSyncArgb(imageUrl);
        ActivityMain.getHandler(activity).post(new PhotoViewUpdater(this, loadedBitmap));
        TreckingApplication.recordImage(imageUrl);
    }
}
