package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityMain;

public class PhotoLoadRunnable implements Runnable {
    public final MainBitmapLoader owner;
    public final Bitmap bitmap;

    public PhotoLoadRunnable(MainBitmapLoader owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap != null) {
            ActivityMain.getProfileImage(owner.activity).setImageBitmap(AppUtils.toCircleBitmap(bitmap));
        } else {
            Bitmap placeholder = BitmapFactory.decodeResource(owner.activity.getResources(), R.drawable.img_no_photo);
            ActivityMain.getProfileImage(owner.activity).setImageBitmap(AppUtils.toCircleBitmap(placeholder));
        }
    }
}
