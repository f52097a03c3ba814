package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch by returning true, so the view it is set on never handles touches itself.
 */
public class GoalSeekBarTouchBlocker implements View.OnTouchListener {
    public final GoalRecordFragment target;

    public GoalSeekBarTouchBlocker(GoalRecordFragment target) {
        this.target = target;
    }

    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
