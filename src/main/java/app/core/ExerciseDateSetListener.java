package app.core;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.syneno.bdr.comm.ui.ActivityExerciseRecord;

/**
 * Copies the picked date into the exercise record screen: it formats the date into the date label
 * and stores the year, month and day on the activity.
 */
public class ExerciseDateSetListener implements DatePickerDialog.OnDateSetListener {
	public final ActivityExerciseRecord activity;

	public ExerciseDateSetListener(ActivityExerciseRecord activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		ActivityExerciseRecord.getDateView(activity).setText(InputUtils.formatDate(year, monthOfYear, dayOfMonth));
		ActivityExerciseRecord.setYear(activity, year);
		// DatePickerDialog reports a zero-based month (January is 0), and it is stored here
		// unchanged.
		ActivityExerciseRecord.setMonth(activity, monthOfYear);
		ActivityExerciseRecord.setDay(activity, dayOfMonth);
	}
}
