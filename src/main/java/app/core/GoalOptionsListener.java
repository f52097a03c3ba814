package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityDistanceGoal;
import com.syneno.bdr.comm.ui.ActivityDistanceGoalSetting;

public class GoalOptionsListener implements ResultCallback {

	public final ActivityDistanceGoal activity;

	public GoalOptionsListener(ActivityDistanceGoal activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(boolean result, BaseCommonDialog dialog, Bundle data) {
		switch(data.getInt(ApiResultParser.decodeString(""))) {
		case R.id.btnOptionEdit:
			Intent	intent	= new Intent(activity, ActivityDistanceGoalSetting.class);
			ActivityDistanceGoal.getGoalItem(activity).setGoalValue(ActivityDistanceGoal.getGoalInput(activity).getInputValue());
			intent.putExtra(com.google.maps.android.R.g(""), ActivityDistanceGoal.getGoalItem(activity));
			activity.startActivity(intent);
			break;
		case R.id.btnOptionAdd:
			activity.startActivity(new Intent(activity, ActivityDistanceGoalSetting.class));
			break;
		case R.id.btnOptionDelete:
			DialogHelper.showConfirm(activity, 
					com.google.maps.android.R.g(""), 
					ApiResultParser.decodeString(""), 
					new RefreshDialogListener(this));
			break;
		}
		dialog.dismiss();
	}
	
}
