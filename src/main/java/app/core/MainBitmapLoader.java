/*
 * Loads the bitmap keyed by the stored device id synchronously on the calling thread. It then
 * posts the bitmap to ActivityMain's handler, wrapped in a PhotoLoadRunnable.
 */
package app.core;

import android.graphics.Bitmap;

import com.syneno.bdr.comm.ui.ActivityMain;

public class MainBitmapLoader implements Runnable {

    public final ActivityMain activity;

    public MainBitmapLoader(ActivityMain mainactivity) {

        activity = mainactivity;

    }

    @Override
    public void run() {

        Bitmap bitmap = ImageManager.getInstance(activity).loadBitmapSyncArgb(PrefStore.getDeviceId());

        ActivityMain.getHandler(activity).post(new PhotoLoadRunnable(this, bitmap));

    }

}
