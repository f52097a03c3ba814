/*
 * Copies a date chosen in a date picker into the tracking-visited screen, showing it formatted in
 * the date text and storing year, month and day on the screen.
 */
package app.core;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.syneno.bdr.comm.ui.ActivityTreckingVisited;

 public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public DateSetListener(ActivityTreckingVisited visited) {
        this.visited = visited;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        ActivityTreckingVisited.getDateText(this.visited).setText(InputUtils.formatDate(year, month, day));
        // Month is stored as the picker delivers it, and Android's DatePicker numbers January as
        // 0.
        ActivityTreckingVisited.setYear(this.visited, year);
        ActivityTreckingVisited.setMonth(this.visited, month);
        ActivityTreckingVisited.setDay(this.visited, day);
    }

    public final ActivityTreckingVisited visited;
}
