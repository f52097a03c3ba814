/*
 * RecyclerView adapter that shows RecordBean items in a grid layout, with a placeholder picture
 * chosen by the PageUtils page type. Binding sets the title and address directly and posts an
 * ItemBindRunnable to the picture view for the rest. Clicks go to a TravelItemClickListener bound
 * to the position, and the static accessors let those helpers read the context and the item list.
 */
package app.core;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syneno.bdr.R;

import java.util.ArrayList;

public class TravelInfoAdapter extends RecyclerView.Adapter {
    public TravelInfoAdapter(PageUtils utils, Context context, ArrayList<RecordBean> items) {
        listener = utils;
        this.context = context;
        this.items = items;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Page types 0 to 3 pick the travel, festival, food or house placeholder; any other type
        // leaves the recycled view's background as it was.
        if (PageUtils.getPageType(listener) == 0) {
            ((TripViewHolder) holder).picture.setBackgroundResource(R.drawable.img_default_travel);
        } else if (PageUtils.getPageType(listener) == 1) {
            ((TripViewHolder) holder).picture.setBackgroundResource(R.drawable.img_default_festival);
        } else if (PageUtils.getPageType(listener) == 2) {
            ((TripViewHolder) holder).picture.setBackgroundResource(R.drawable.img_default_food);
        } else if (PageUtils.getPageType(listener) == 3) {
            ((TripViewHolder) holder).picture.setBackgroundResource(R.drawable.img_default_house);
        }

        TripViewHolder viewHolder = (TripViewHolder) holder;
        // Posted to the picture view, so it runs later on the UI thread rather than inside this
        // bind call.
        viewHolder.picture.post(new ItemBindRunnable(this, position, holder));
        viewHolder.title.setText(items.get(position).getTitle());
        viewHolder.address.setText(items.get(position).getAddress());
        viewHolder.root.setOnClickListener(new TravelItemClickListener(this, position));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself; parent is still
        // passed so that the layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_travel_info_grid_item, parent, false);

        return new TripViewHolder(this, view);
    }

    public int getItemCount() {
        return items.size();
    }

    public static Context getContext(TravelInfoAdapter paramTravelInfoAdapter) {
        return paramTravelInfoAdapter.context;
    }

    public static ArrayList getItems(TravelInfoAdapter paramTravelInfoAdapter) {
        return paramTravelInfoAdapter.items;
    }

    private Context context;
    public final PageUtils listener;
    private ArrayList<RecordBean> items;
}
