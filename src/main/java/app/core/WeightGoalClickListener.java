package app.core;

import android.os.Bundle;
import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityWeightGoal;

public class WeightGoalClickListener implements View.OnClickListener {

    public final ActivityWeightGoal activity;

    public WeightGoalClickListener(ActivityWeightGoal argument) {
        activity = argument;
    }
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.ibtnLeft:
                activity.finish();
                break;
            case R.id.ibtnRight1:
                DialogHelper.showConfirmDialog(activity, ActivityWeightGoal.getDialogCallback(activity), new Bundle());
                break;
        }
    }
}
