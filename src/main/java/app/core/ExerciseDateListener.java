/*
 * Date-picker callback for the exercise record screen. It shows the picked date, formatted by
 * InputUtils.formatDate, in the screen's date view and stores year, month and day on the activity.
 */
package app.core;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.syneno.bdr.comm.ui.ActivityExerciseRecord;

public class ExerciseDateListener implements DatePickerDialog.OnDateSetListener {
    public final ActivityExerciseRecord activity;

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker view, int year, int month, int day) {
        ActivityExerciseRecord.getDateView(this.activity).setText(InputUtils.formatDate(year, month, day));
        ActivityExerciseRecord.setYear(this.activity, year);
        // The month is stored as DatePicker delivers it, zero-based (January is 0), whereas
        // GoalDateListener adds 1 before storing.
        ActivityExerciseRecord.setMonth(this.activity, month);
        ActivityExerciseRecord.setDay(this.activity, day);
    }

    public ExerciseDateListener(ActivityExerciseRecord activity) {
        this.activity = activity;
    }
}
