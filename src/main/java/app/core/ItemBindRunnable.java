/*
 * Loads the image for one travel record into its row's picture view, using the record's full image
 * URL and its thumbnail URL.
 */
package app.core;

import android.support.v7.widget.RecyclerView;

public class ItemBindRunnable implements Runnable {
    public final TravelInfoAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public ItemBindRunnable(TravelInfoAdapter adapter, int position, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public void run() {
        // The position is captured when the runnable is created. The item is read at run time, so
        // the adapter's list must still hold a RecordBean at that index, and the holder must be a
        // TripViewHolder.
        ImageManager.getInstance(TravelInfoAdapter.getContext(this.adapter)).displayImage(((RecordBean) TravelInfoAdapter.getItems(this.adapter).get(this.position)).getImageUrl(), ((RecordBean) TravelInfoAdapter.getItems(this.adapter).get(this.position)).getThumbnailUrl(), ((TripViewHolder) this.holder).picture);
    }
}
