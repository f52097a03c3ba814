package com.syneno.bdr.comm.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.CourseInfoClickListener;

/** A row of a course's information: its title, and its contents that a tap shows or hides. */
public class CourseInfoItem extends LinearLayout
{
    private final TextView titleView;
    private final TextView contentsView;

    public CourseInfoItem(Context context, String title, String contents)
    {
        super(context);
        this.setOrientation(VERTICAL);
        this.titleView = new TextView(context);
        this.titleView.setText(title);
        this.contentsView = new TextView(context);
        this.contentsView.setText(contents);
        this.contentsView.setVisibility(View.GONE);
        this.addView(this.titleView);
        this.addView(this.contentsView);
        this.setOnClickListener(new CourseInfoClickListener(this));
    }

    public static void handleClick(CourseInfoItem item)
    {
        item.contentsView.setVisibility(item.contentsView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
