/*
 * Runs the same steps for either dialog outcome: dismiss the dialog, reset the result view,
 * refresh the adapter and clear the stored address to an empty string.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityExerciseResult;

/** 대화상자 결과 */
public class ExerciseResultDialogCallback implements ResultCallback {
	public final ActivityExerciseResult activity;

	public ExerciseResultDialogCallback(ActivityExerciseResult activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(
			boolean result,
			BaseCommonDialog dialog,
			Bundle extra) {
		// result and extra are ignored, so a negative result also takes this path.
		dialog.dismiss();
		ActivityExerciseResult.resetView(activity);
		ActivityExerciseResult.getAdapter(activity).refresh();
		PrefStore.setAddress("");
	}


}
