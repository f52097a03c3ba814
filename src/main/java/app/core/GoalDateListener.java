/*
 * Date-picker callback for the distance goal screen. It rejects dates before today with a toast
 * and otherwise saves the chosen date on the activity. An accepted date is stored as year,
 * one-based month and day. Both a compact date text and the visible label are then rebuilt from
 * those stored values.
 */
package app.core;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityDistanceGoalSetting;
import com.syneno.bdr.comm.utils.GPSManager;

import java.util.Calendar;

public class GoalDateListener implements DatePickerDialog.OnDateSetListener {
    public final ActivityDistanceGoalSetting activity;

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        Calendar currDate = Calendar.getInstance();
        // Both calendars carry the current time of day and only currDate's date changes. Because
        // currDate is created a moment later, picking today passes and only earlier dates fail the
        // check.
        currDate.set(year, month, day);
        if (calendar.compareTo(currDate) > 0) {
            Toast.makeText(this.activity, this.activity.getString(R.string.msg_goal_date_select_error), Toast.LENGTH_SHORT).show();
            return;
        }
        ActivityDistanceGoalSetting.setYear(this.activity, year);
        // DatePicker months are zero-based, so March arrives as 2 and is stored as 3.
        ActivityDistanceGoalSetting.setMonth(this.activity, month + 1);
        ActivityDistanceGoalSetting.setDay(this.activity, day);
        // A month or day below 10 gets a prefix string (from GPSManager.xorDecode or
        // ResultLoader.xorString) before the number, while 10 and above are appended as plain
        // integers. Example: month 11 and day 5 give year text, 11, prefix, 5.
        ActivityDistanceGoalSetting.setDateText(this.activity, ActivityDistanceGoalSetting.getYearText(this.activity) + (ActivityDistanceGoalSetting.getMonth(this.activity) < 10 ? GPSManager.xorDecode("") + ActivityDistanceGoalSetting.getMonth(this.activity) : Integer.valueOf(ActivityDistanceGoalSetting.getMonth(this.activity))) + (ActivityDistanceGoalSetting.getDay(this.activity) < 10 ? ResultLoader.xorString("") + ActivityDistanceGoalSetting.getDay(this.activity) : Integer.valueOf(ActivityDistanceGoalSetting.getDay(this.activity))));
        // The visible label joins year text, month and day with separator strings and has none of
        // the padding used in the stored text above.
        ActivityDistanceGoalSetting.getDateView(this.activity).setText(ActivityDistanceGoalSetting.getYearText(this.activity) + GPSManager.xorDecode("") + ActivityDistanceGoalSetting.getMonth(this.activity) + ResultLoader.xorString("") + ActivityDistanceGoalSetting.getDay(this.activity));
    }

    public GoalDateListener(ActivityDistanceGoalSetting activity) {
        this.activity = activity;
    }
}
