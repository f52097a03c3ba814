package app.core;

import android.widget.TextView;

/**
 * 아이템들 셋업함
 */
public class ItemViewHolder2 {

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
    public ItemViewHolder2(EmployeeListAdapter adapter) {
        this.adapter = adapter;
    }

}
