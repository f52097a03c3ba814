/*
 * Holds the views of one popup item built for FinishedGoalAdapter, together with that adapter.
 * Only owner is set at construction; every view field is public and stays null until assigned from
 * outside.
 */
package app.core;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PopupViewHolder {

    public LinearLayout contentLayout;
    public LinearLayout footerLayout;
    public RelativeLayout rootLayout;
    public LinearLayout bodyLayout;
    public TextView detailView;
    public TextView subtitleView;
    public ImageView iconView;
    public TextView countView;
    public TextView headerView;
    public LinearLayout buttonBar;

    public ImageButton actionButton;

    public final FinishedGoalAdapter owner;

    public PopupViewHolder(FinishedGoalAdapter adapter) {
        owner = adapter;
    }
}
