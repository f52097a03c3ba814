package app.core;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.syneno.bdr.comm.ui.ActivityTreckingVisited;

public class VisitedDateSetListener implements DatePickerDialog.OnDateSetListener
{
    public final ActivityTreckingVisited visited;

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        ActivityTreckingVisited.getDateText(visited).setText(InputUtils.formatDate(year, monthOfYear, dayOfMonth));
        ActivityTreckingVisited.setYear(visited, year);
        ActivityTreckingVisited.setMonth(visited, monthOfYear);
        ActivityTreckingVisited.setDay(visited, dayOfMonth);
    }


    public VisitedDateSetListener(ActivityTreckingVisited activitytreckingvisited)
    {
        super();
        visited = activitytreckingvisited;

    }
}
