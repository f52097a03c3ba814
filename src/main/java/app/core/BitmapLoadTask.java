/*
 * Loads one row's picture for RankingAdapter off the UI thread. doInBackground fetches a bitmap
 * synchronously through ImageManager. onPostExecute applies the result only if the ViewHolder
 * still holds the position the task was started with. A loaded bitmap is posted to the view
 * through BitmapViewUpdater, and a null result shows the no-photo drawable.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.syneno.bdr.R;

public class BitmapLoadTask extends AsyncTask<String, Bitmap, Bitmap> {
    private int position;
    private ViewHolder holder;
    public final RankingAdapter source;

    public BitmapLoadTask(RankingAdapter source, int position, ViewHolder holder) {
        this.source = source;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Exposes the private holder to other classes.
     */
    public static ViewHolder getHolder(BitmapLoadTask task) {
        return task.holder;
    }

    @Override
    public Bitmap doInBackground(String... urls) {
        // Only urls[0] is read, so execute must be given at least one URL or this throws
        // ArrayIndexOutOfBoundsException.
        return ImageManager.getInstance(source.activity).loadBitmapSyncArgb(urls[0]);
    }

    @Override
    public void onPostExecute(Bitmap result) {
        // Only touch the view if it still shows the row this task was started for
        if (result != null) {
            if (holder.position == position) {
                holder.userPicView.post(new BitmapViewUpdater(this, result));
            }
        } else if (holder.position == position) {
            holder.userPicView.setImageResource(R.drawable.img_no_photo);
        }
    }
}
