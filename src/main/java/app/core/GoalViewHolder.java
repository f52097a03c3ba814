/*
 * Holds the icon, summary and term views of one goal list row, so the goal adapter can bind a row
 * without looking the views up again.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.bdr.R;

public class GoalViewHolder {
    public ImageView icon;
    public TextView summary;
    public View view;
    public TextView term;
    public final GoalManagementAdapter owner;

    public GoalViewHolder(GoalManagementAdapter owner, View itemView) {
        this.owner = owner;
        this.view = itemView;

        // The lookups assume the row layout contains these three ids; a missing id leaves that
        // field null.
        icon = (ImageView) itemView.findViewById(R.id.ivGoalIcon);
        summary = (TextView) itemView.findViewById(R.id.tvGoalSummary);
        term = (TextView) itemView.findViewById(R.id.tvGoalTerm);
    }
}
