package app.core;

import android.content.Intent;
import android.support.print.R;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityDistanceGoalSetting;
import com.syneno.bdr.comm.ui.ActivityFinishedGoalSetting;
import com.syneno.bdr.comm.ui.ActivityWeightGoalSetting;

public class GoalSettingClickListener implements View.OnClickListener {
	
	public final GoalRecordAdapter fragment;
	public final StringRecord goal;

	public GoalSettingClickListener(GoalRecordAdapter fragment, StringRecord goal) {
		super();
		this.fragment = fragment;
		this.goal = goal;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		if (ApiResultParser.decodeString("").equals(goal.getFirst())) {
			// 거리 목표 설정으로 이동
			intent		= new Intent(fragment.host.getActivity(), ActivityDistanceGoalSetting.class);
		} else if (R.g("").equals(goal.getFirst())) {
			// 몸무게 목표 설정으로 이동
			intent		= new Intent(fragment.host.getActivity(), ActivityWeightGoalSetting.class);
		} else {
			// 완주 목표 설정으로 이동
			intent		= new Intent(fragment.host.getActivity(), ActivityFinishedGoalSetting.class);
		}
		intent.putExtra(ApiResultParser.decodeString(""), goal);
		fragment.host.startActivity(intent);
	}

}
