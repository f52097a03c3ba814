/*
 * Handles clicks on the distance-goal screen. The left button closes the activity, and the first
 * right button opens the activity's dialog through DialogHelper with an empty argument bundle.
 * Clicks on any other view id are ignored.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityDistanceGoal;

public class GoalClickListener implements View.OnClickListener 
{
	/** context */
	public final ActivityDistanceGoal activity;
	
	/**
	 * constructor
	 * 
	 * @param activity
	 */
	public GoalClickListener(ActivityDistanceGoal activity)
	{
	    this.activity = activity;
	}
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ibtnLeft:
                activity.finish();
                break;
            case R.id.ibtnRight1:
                Bundle arguments = new Bundle();
                DialogHelper.showDialog(activity,
                        ActivityDistanceGoal.getDialogId(activity), arguments);
                break;
            default:
                break;
        }
        
    }

}
