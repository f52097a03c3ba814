/*
 * Runnable that shows a loaded bitmap in the holder's ImageView. When the bitmap is null, it
 * instead sets a default background drawable chosen from the holder fragment's type.
 */
package app.core;

import android.graphics.Bitmap;

import com.syneno.bdr.comm.network.resources.RankingResponse;
import com.viewpagerindicator.R;

public class ImageApplier implements Runnable {
    public final ImageLoadRunnable holder;
    public final Bitmap bitmap;

    @Override
    public void run() {
        if (bitmap != null) {
            holder.imageView.setImageBitmap(bitmap);
        } else if (R.g("").equalsIgnoreCase(ImageFragment.getType(holder.fragment))) {
            holder.imageView.setBackgroundResource(com.syneno.bdr.R.drawable.img_default_travel);
        } else if (RankingResponse.decodeString("").equalsIgnoreCase(ImageFragment.getType(holder.fragment))) {
            holder.imageView.setBackgroundResource(com.syneno.bdr.R.drawable.img_default_festival);
        } else if (R.g("").equalsIgnoreCase(ImageFragment.getType(holder.fragment))) {
            holder.imageView.setBackgroundResource(com.syneno.bdr.R.drawable.img_default_food);
        } else if (RankingResponse.decodeString("").equalsIgnoreCase(ImageFragment.getType(holder.fragment))) {
            holder.imageView.setBackgroundResource(com.syneno.bdr.R.drawable.img_default_house);
        }
    }

    public ImageApplier(ImageLoadRunnable holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }
}
