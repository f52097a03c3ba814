package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityWeightGoal;

/**
 * Reports to the weight goal screen that its dialog closed, whichever button was pressed, then
 * dismisses the dialog.
 */
public class WeightGoalDialogListener implements ResultCallback {
	public final ActivityWeightGoal goal;

	public WeightGoalDialogListener(ActivityWeightGoal goal) {
		this.goal = goal;
	}

	@Override
	public void onResult(boolean positive, BaseCommonDialog dialog, Bundle extra) {
		ActivityWeightGoal.onGoalDialogClosed(goal);
		dialog.dismiss();
	}
}
