/*
 * On click, starts a ServiceCallTask with the height picker's listener, passing an empty argument
 * array. The picker's context is cast to Activity, which throws ClassCastException if the context
 * is anything else.
 */
package app.core;

import android.app.Activity;
import android.view.View;

public class TaskStartClickListener implements View.OnClickListener {

    public TaskStartClickListener(HeightPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        new ServiceCallTask((Activity) owner.context,
                HeightPickerDialog.getListener(owner), false)
                .execute(new String[0]);
    }

    public final HeightPickerDialog owner;
}
