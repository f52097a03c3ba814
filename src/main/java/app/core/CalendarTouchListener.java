/*
 * Passes each touch on its view to the gesture detector that SelectDateActivity.getGestureDetector
 * returns for the held activity, and reports that detector's answer as whether the event was
 * consumed.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.syneno.bdr.comm.ui.fpms.utils.SelectDateActivity;

public class CalendarTouchListener implements View.OnTouchListener {
    public final SelectDateActivity activity;

    public boolean onTouch(View view, MotionEvent event) {
        return SelectDateActivity.getGestureDetector(this.activity).onTouchEvent(event);
    }

    public CalendarTouchListener(SelectDateActivity activity) {
        this.activity = activity;
    }
}
