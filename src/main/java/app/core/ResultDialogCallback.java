/*
 * When a result dialog reports back, whether it succeeded or not, dismisses the dialog, clears the
 * exercise result, and refreshes the result view. Then it resets the stored address to an empty
 * string.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityExerciseResult;

public class ResultDialogCallback implements ResultCallback
{
	public final ActivityExerciseResult activity;
	
	public ResultDialogCallback(ActivityExerciseResult activity)
	{
		this.activity = activity;
	}
    
    @Override
    public void onResult(boolean succeed, BaseCommonDialog dialog, Bundle arguments)
    {
        dialog.dismiss();

        // Clearing runs before refresh so the view redraws without the old result.
        ActivityExerciseResult.clearResult(activity);
        
        ActivityExerciseResult.getResultView(activity).refresh();
        PrefStore.setAddress("");
    }
}
