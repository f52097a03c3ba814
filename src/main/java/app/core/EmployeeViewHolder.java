/*
 * View holder for one EmployeeListAdapter row with three TextView slots and a reference to its
 * adapter. This class assigns none of the views, so they start as null.
 */
package app.core;

import android.widget.TextView;

/**
 * 아이템들 셋업함
 */
public class EmployeeViewHolder {

    /**
     * @uml.property  name="labelView"
     */
    public TextView labelView;

    /**
     * @uml.property  name="valueView"
     */
    public TextView valueView;

    /**
     * @uml.property  name="dateView"
     */
    public TextView dateView;

    public final EmployeeListAdapter adapter;
    public EmployeeViewHolder(EmployeeListAdapter adapter) {
        this.adapter = adapter;
    }

}
