package app.core;

import com.syneno.bdr.comm.trecking.LocationBean;
import com.syneno.bdr.comm.ui.fpms.utils.SelectDateActivity;

import java.util.Locale;

/**
 * On each date change, formats year and month into the activity's current year-month string,
 * adding 1 to month, so a month of 0 is written as 1. It then installs a new CalendarAdapter built
 * from that string, the year-month view and the initial date.
 */
public class SelectDateListener implements DateChangeListener {
    public final SelectDateActivity activity;

    public SelectDateListener(SelectDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged(int year, int month) {
        // Locale.US keeps the formatted digits in ASCII form whatever the device locale is.
        SelectDateActivity.setCurrentYearMonth(activity, String.format(Locale.US, LocationBean.decodeString(""), year, month + 1));

        SelectDateActivity.getCalendarGrid(activity).setAdapter(new CalendarAdapter(activity, SelectDateActivity.getContext(activity), SelectDateActivity.getYearMonthView(activity), SelectDateActivity.getCurrentYearMonth(activity), SelectDateActivity.getInitialDate(activity)));

    }
}
