/*
 * Handles the confirm dialog: on a positive answer it starts a ServiceCallTask that deletes the
 * owner's weight goal, and it dismisses the dialog in every case.
 */
package app.core;

import android.os.Bundle;

public class ConfirmSaveListener implements ResultCallback {
	public final WeightGoalOptionListener owner;

	public ConfirmSaveListener(WeightGoalOptionListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(boolean positive, BaseCommonDialog dialog, Bundle extra) {
		if (positive) {
			new ServiceCallTask(owner.goal, new WeightGoalDeleteTask(this), false).execute();
		}
		dialog.dismiss();
	}
}
