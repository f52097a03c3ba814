/*
 * Handles the weight dialog's confirm click. It copies both picker values onto the dialog, then
 * builds and starts a ServiceCallTask that uses the dialog's value listener.
 */
package app.core;

import android.app.Activity;
import android.view.View;

/** 선택한 값을 저장하고 요청 실행 */
public class ActionClickListener implements View.OnClickListener {
	public final WeightUpdateDialog presenter;

	@Override
	public void onClick(View v) {
		// The values are stored before the task starts so that a data source reading
		// getWeightValue and getDecimalValue, such as ValueSaveTask, sees this selection.
		WeightUpdateDialog.setWeightValue(presenter, WeightUpdateDialog.getWeightPicker(presenter).getValue());
		WeightUpdateDialog.setDecimalValue(presenter, WeightUpdateDialog.getDecimalPicker(presenter).getValue());
		// presenter.context must be an Activity, or this cast throws ClassCastException.
		WeightUpdateDialog.setPickerState(presenter, new ServiceCallTask((Activity)presenter.context, WeightUpdateDialog.getValueListener(presenter), false));
		WeightUpdateDialog.getPickerState(presenter).execute();
	}

	public ActionClickListener(WeightUpdateDialog dialog) {
		this.presenter = dialog;
	}
}
