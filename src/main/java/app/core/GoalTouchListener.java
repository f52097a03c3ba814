/*
 * Touch listener that consumes every event by returning true, so the view it is set on never
 * passes the touch to its own handling.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityGoal;

public class GoalTouchListener implements View.OnTouchListener{
    public final ActivityGoal goal;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }

    public GoalTouchListener(ActivityGoal goal) {
        this.goal = goal;
    }
}
