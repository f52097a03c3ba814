/*
 * Touch listener that returns true for every event, so each touch on the view it is attached to
 * counts as consumed.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityWeightGoal;

public class ConsumeTouchListener implements View.OnTouchListener {

    public final ActivityWeightGoal activity;

    public ConsumeTouchListener(ActivityWeightGoal activityWeightGoal) {
        activity = activityWeightGoal;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
