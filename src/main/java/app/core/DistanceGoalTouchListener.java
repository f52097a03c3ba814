/*
 * Consumes every touch on the view it is attached to, since onTouch only returns true and does
 * nothing else.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityDistanceGoal;

public class DistanceGoalTouchListener implements View.OnTouchListener {
	public final ActivityDistanceGoal activity;
	
	public DistanceGoalTouchListener(ActivityDistanceGoal activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
