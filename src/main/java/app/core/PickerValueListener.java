/*
 * Keeps the birthday day picker valid when the year changes by setting its maximum to the length
 * of the month shown by the month picker, in the new year.
 */
package app.core;

import android.widget.NumberPicker;

import java.util.Calendar;

public class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final BirthdayPickerDialog dialog;

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, newVal);
        // Day 1 is set first so that a current day of 31 cannot roll the month forward, for
        // example into March when February is chosen.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, BirthdayPickerDialog.getMonthPicker(dialog).getValue()-1);
        int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        BirthdayPickerDialog.getDayPicker(dialog).setMaxValue(maxDate);
    }

    public PickerValueListener(BirthdayPickerDialog dialog) {
        this.dialog = dialog;
    }
}
