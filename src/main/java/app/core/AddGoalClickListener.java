package app.core;

import android.content.Intent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityGoalSetting;

/** The add button of the goal list opens the choice of a new goal. */
public class AddGoalClickListener implements View.OnClickListener {
	public final GoalListFragment fragment;

	public AddGoalClickListener(GoalListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(), ActivityGoalSetting.class));
	}
}
