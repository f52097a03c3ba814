package app.core;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.bdr.R;

public class VisitedViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public ImageView difficultyIcon;
    public TextView dateText;
    public TextView titleText;
    public TextView distanceText;
    public TextView difficultyText;
    public TextView likeText;

    public final VisitedListAdapter adapter;

    public VisitedViewHolder(VisitedListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        rootView = view;
        difficultyIcon = (ImageView) view.findViewById(R.id.ivVisitedDifficult);
        dateText = (TextView) view.findViewById(R.id.tvVisitedDate);
        titleText = (TextView) view.findViewById(R.id.tvVisitedTitle);
        distanceText = (TextView) view.findViewById(R.id.tvVisitedDistance);
        difficultyText = (TextView) view.findViewById(R.id.tvVisitedDifficult);
        likeText = (TextView) view.findViewById(R.id.tvVisitedLike);
    }
}
