/*
 * Runnable that shows a circular crop of a profile bitmap in the main activity's profile image
 * view. When the bitmap is null, it decodes the no-photo drawable from the owner activity's
 * resources and shows that instead, also cropped to a circle.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityMain;

public class PhotoViewUpdater implements Runnable {
    public final MainProfileImageLoader owner;
    public final Bitmap bitmap;

    public PhotoViewUpdater(MainProfileImageLoader owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (this.bitmap != null) {
            ImageView v = ActivityMain.getProfileImage(this.owner.activity);
            Bitmap circle = AppUtils.toCircleBitmap(this.bitmap);
            v.setImageBitmap(circle);
        } else {
            // no bitmap: fall back to the placeholder drawable
            Bitmap bg = BitmapFactory.decodeResource(this.owner.activity.getResources(), R.drawable.img_no_photo);
            ImageView v = ActivityMain.getProfileImage(this.owner.activity);
            // Both branches pass through toCircleBitmap, so the placeholder has the same circular
            // shape as a real photo.
            Bitmap circle = AppUtils.toCircleBitmap(bg);
            v.setImageBitmap(circle);
        }
    }
}
