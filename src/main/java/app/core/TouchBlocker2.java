package app.core;

import android.view.MotionEvent;
import android.view.View;

public class TouchBlocker2 implements View.OnTouchListener {
    public final GoalRecordFragment target;

    public TouchBlocker2(GoalRecordFragment target) {
        this.target = target;
    }

    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
