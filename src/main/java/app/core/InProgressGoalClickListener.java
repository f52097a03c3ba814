/*
 * Handles a click on a goal row. It opens the distance goal, weight goal or finished-goal screen
 * based on the record's first value, passes the record as an extra, and starts the screen from the
 * adapter's host.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.facebook.applinks.R;
import com.syneno.bdr.comm.ui.ActivityDistanceGoal;
import com.syneno.bdr.comm.ui.ActivityFinishedGoalSetting;
import com.syneno.bdr.comm.ui.ActivityWeightGoal;

/** 목표 아이템 클릭 */
public class InProgressGoalClickListener implements View.OnClickListener {
	public final GoalRecordAdapter fragment;
	public final StringRecord goal;

	@Override
	public void onClick(View v) {
		Intent i = null;
		// The fixed strings are the receivers of equals, so a null first value falls through to
		// the finished-goal screen instead of throwing.
		if (R.g("").equals(goal.getFirst())) {
			i = new Intent(fragment.host.getActivity(), ActivityDistanceGoal.class);
		} else if (ApiException.unscramble("").equals(goal.getFirst())) {
			i = new Intent(fragment.host.getActivity(), ActivityWeightGoal.class);
		} else {
			i = new Intent(fragment.host.getActivity(), ActivityFinishedGoalSetting.class);
		}
		i.putExtra(R.g(""), goal);
		fragment.host.startActivity(i);
	}

	public InProgressGoalClickListener(
			GoalRecordAdapter fragment,
			StringRecord goal) {
		this.fragment = fragment;
		this.goal = goal;
	}
}
