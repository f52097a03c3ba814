package app.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

// sets a bitmap on the image view of the task's holder
public class BitmapViewUpdater implements Runnable {

    public final BitmapLoadTask owner;
    public final Bitmap image;

    public BitmapViewUpdater(BitmapLoadTask owner, Bitmap image) {
        this.owner = owner;
        this.image = image;
    }

    @Override
    public void run() {
        ImageView view = BitmapLoadTask.getHolder(this.owner).userPicView;
        view.setImageBitmap(this.image);
    }
}
