package app.core;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.bdr.R;

public class GoalRecordViewHolder extends RecyclerView.ViewHolder
{
    public final GoalRecordAdapter adapter;
    public View itemView;
    public ImageView indicatorImage;
    public TextView indicatorText;
    public TextView summaryText;
    public TextView termText;

    public GoalRecordViewHolder(GoalRecordAdapter adapter, View itemview){
        super(itemview);
        this.adapter = adapter;
        this.itemView = itemview;
        indicatorImage = (ImageView)itemview.findViewById(R.id.ivGoalIndicator);
        indicatorText = (TextView)itemview.findViewById(R.id.tvGoalIndicator);
        summaryText = (TextView)itemview.findViewById(R.id.tvGoalSummary);
        termText = (TextView)itemview.findViewById(R.id.tvGoalTerm);
    }
}
