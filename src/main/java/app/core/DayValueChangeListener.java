/*
 * Keeps the day picker's maximum in step with the chosen month and the year picker's year.
 */
package app.core;

import android.widget.NumberPicker;

import java.util.Calendar;

public class DayValueChangeListener implements NumberPicker.OnValueChangeListener {

    public DayValueChangeListener(BirthdayPickerDialog paramBirthdayPickerDialog) {
        this.dateDialog = paramBirthdayPickerDialog;
    }

    public final BirthdayPickerDialog dateDialog;

    public void onValueChange(NumberPicker paramNumberPicker, int paramInt1, int paramInt2) {
        Calendar c = Calendar.getInstance();
        c.set(1, BirthdayPickerDialog.getYearPicker(this.dateDialog).getValue());
        // The day is set to 1 before the month so that a day such as 31 cannot roll the date into
        // the next month; in 2024, picker month 2 becomes Calendar month 1 (February), which gives
        // a maximum of 29.
        c.set(5, 1);
        c.set(2, paramInt2 - 1);
        int i1 = c.getActualMaximum(5);
        BirthdayPickerDialog.getDayPicker(this.dateDialog).setMaxValue(i1);
    }
}
