/*
 * Result callback for the distance-goal dialog. It copies the chosen integer from the extras into
 * the activity's goal value and updates the goal text. It always dismisses the dialog.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.trecking.ButtonActions;
import com.syneno.bdr.comm.ui.ActivityDistanceGoalSetting;

/**
 * 거리 목표 설정 다이얼로그 리스너
 */
public class DistanceGoalDialogListener implements ResultCallback {

    public final ActivityDistanceGoalSetting activity;

    public DistanceGoalDialogListener(ActivityDistanceGoalSetting activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, BaseCommonDialog dialog, Bundle extras) {
        // With null extras the goal is left unchanged, but the dialog is still dismissed below.
        if (extras != null) {
            // A missing key yields -1, which the next check treats as no goal chosen.
            ActivityDistanceGoalSetting.setGoalValue(activity,  extras.getInt(ButtonActions.unscramble(""), -1)); //$NON-NLS-1$
            if(ActivityDistanceGoalSetting.getGoalValue(activity) == -1) {
                // -1 shows the max-distance prompt instead of a number.
                ActivityDistanceGoalSetting.getGoalText(activity).setText(R.string.text_goal_input_max_distance);
            } else {
                ActivityDistanceGoalSetting.getGoalText(activity).setText(""+ ActivityDistanceGoalSetting.getGoalValue(activity) + BaseActivity.xorTransform("")); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        dialog.dismiss();
    }
}
