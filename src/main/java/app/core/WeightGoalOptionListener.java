/*
 * Handles the weight goal screen's option dialog by switching on a button id read from the result
 * bundle. Edit copies the selected item's value into the screen's weight goal and opens the
 * setting screen with it. Add opens the setting screen without extras. Delete asks for
 * confirmation.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.kakao.friends.R;
import com.syneno.bdr.comm.ui.ActivityWeightGoal;
import com.syneno.bdr.comm.ui.ActivityWeightGoalSetting;

/**
 * The callback for dialog results.
 * 
 */
public class WeightGoalOptionListener implements ResultCallback
{
    public final ActivityWeightGoal goal;
    
    public WeightGoalOptionListener(ActivityWeightGoal goal)
    {
        super();
        this.goal = goal;
    }

    @Override
    public void onResult(boolean isSuccess, BaseCommonDialog dialog, Bundle data)
    {
        switch (data.getInt(R.g("")))
        {
            case com.syneno.bdr.R.id.btnOptionEdit:
            {
                Intent intent = new Intent(goal, ActivityWeightGoalSetting.class);
                
                // The copy happens before putExtra, so the goal passed on carries the selected
                // item's value.
                ActivityWeightGoal.getWeightGoal(goal).setValue(
                        ActivityWeightGoal.getSelectedItem(goal).getValue());
                
                intent.putExtra(android.support.print.R.g(""), ActivityWeightGoal.getWeightGoal(goal));
                goal.startActivity(intent);
            }
            break;
            case com.syneno.bdr.R.id.btnOptionAdd:
                goal.startActivity(new Intent(goal, ActivityWeightGoalSetting.class));
                break;
            
            case com.syneno.bdr.R.id.btnOptionDelete:
                DialogHelper.showConfirmDialog(goal, android.support.print.R.g(""),
                        R.g(""), new ConfirmSaveListener(this));
                break;
            default:
                break;
        }
        
        // Runs after every branch, including unmatched ids, so the dialog closes in each case.
        dialog.dismiss();
    }
}
