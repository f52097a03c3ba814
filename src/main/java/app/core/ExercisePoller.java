/*
 * Runnable for ActivityExerciseResult that chooses the result flags from PrefStore settings. A
 * page size of 10 shows results directly from the locked and remember-me flags. A page size of 30
 * asks through SnsUploadConfirmDialog, whose answer reaches ExerciseResultCallback.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityExerciseResult;

public class ExercisePoller implements Runnable {
	public final ActivityExerciseResult activity;

	@Override
	public void run() {
		int pageSize = PrefStore.getPageSize();
		// Both checks can pass: with page size 10 and both flags true, showResults runs twice,
		// first with {true, false} and then with {false, true}.
		if(pageSize == 10) {
			if(PrefStore.isLocked()) {
				Boolean[] results = new Boolean[]{Boolean.valueOf(true), Boolean.valueOf(false)};
				ActivityExerciseResult.showResults(this.activity, results);
			}

			if(PrefStore.isRememberMe()) {
				Boolean[] results = new Boolean[]{Boolean.valueOf(false), Boolean.valueOf(true)};
				ActivityExerciseResult.showResults(this.activity, results);
			}
		} else if(pageSize != 20 && pageSize == 30 && (PrefStore.isRememberMe() || PrefStore.isLocked())) {
			(new SnsUploadConfirmDialog(this.activity, new ExerciseResultCallback(this))).show();
		}

	}

	public ExercisePoller(ActivityExerciseResult activity) {
		super();
		this.activity = activity;
	}
}
