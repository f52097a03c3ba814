/*
 * Receives the two-flag answer from the upload confirmation dialog and passes it on to
 * ActivityExerciseResult.showResults for the poller's activity.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityExerciseResult;

public class ExerciseResultCallback implements BooleanArrayCallback {
	public final ExercisePoller owner;

	@Override
	public void onResult(Boolean[] action) {
		// A null array or two false flags means nothing was chosen. The array must have at least
		// two elements, since indices 0 and 1 are read.
		if(action == null) {
			return;
		}

		if(!action[0].booleanValue() && !action[1].booleanValue()) {
			return;
		}

		ActivityExerciseResult.showResults(this.owner.activity, action);
	}

	public ExerciseResultCallback(ExercisePoller owner) {
		super();
		this.owner = owner;
	}
}
