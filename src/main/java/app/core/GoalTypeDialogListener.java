/*
 * Handles the result of the exercise-type dialog for the distance-goal screen. It reads the chosen
 * type index from the extras, stores it on the screen and shows its label, or a prompt text when
 * the index is -1. The dialog is dismissed in every case, and null extras leave the screen
 * untouched.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.trecking.ButtonActions;
import com.syneno.bdr.comm.ui.ActivityDistanceGoalSetting;

public class GoalTypeDialogListener implements ResultCallback {
    public GoalTypeDialogListener(ActivityDistanceGoalSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onResult(boolean ok, BaseCommonDialog dialog, Bundle extras) {
        int selectedValue = -1;
        if (extras != null) {

            selectedValue = extras.getInt(ButtonActions.decodeString(""), -1);
            ActivityDistanceGoalSetting.setSelectedType(this.setting, selectedValue);
            if (ActivityDistanceGoalSetting.getSelectedType(this.setting) == -1) {
                ActivityDistanceGoalSetting.getTypeText(this.setting).setText(R.string.text_goal_select_exercise_type);
            } else {
                // The stored index picks a string id from ExerciseTypeDialog.TEXT_IDS, so it must
                // lie within that array.
                ActivityDistanceGoalSetting.getTypeText(setting).setText(ExerciseTypeDialog.TEXT_IDS[ActivityDistanceGoalSetting.getSelectedType(setting)]);
            }
        }
        dialog.dismiss();
    }

    public final ActivityDistanceGoalSetting setting;
}
