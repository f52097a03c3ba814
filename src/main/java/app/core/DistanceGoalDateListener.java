/*
 * Checks a date picked for a distance goal and stores it on the setting screen. A date before now
 * is rejected with a toast. Otherwise the year, month and day are saved, a compact date string is
 * built from them, and the date label is updated.
 */
package app.core;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityDistanceGoalSetting;

import java.util.Calendar;

public class DistanceGoalDateListener implements DatePickerDialog.OnDateSetListener {
    public final ActivityDistanceGoalSetting setting;
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        Calendar currentDate = Calendar.getInstance();//Get the current date

        Calendar myDate = Calendar.getInstance();
        // myDate keeps its own time of day, read just after currentDate's. Picking today therefore
        // compares equal or later and is accepted, while any earlier day is rejected.
        myDate.set(year, month, day);//set the date which is chosen by user

        if(currentDate.compareTo(myDate)>0) {
            // 현재기준으로 이전날짜시 에러메세지 출력 및 종료
            Toast.makeText(setting, setting.getString(R.string.msg_goal_date_select_error), Toast.LENGTH_SHORT).show();
            return;
        }

        ActivityDistanceGoalSetting.setSelectedYear(setting, year);
        // The picker's month is zero-based; adding 1 stores the calendar month, so picker index 2
        // is stored as 3.
        ActivityDistanceGoalSetting.setSelectedMonth(setting, month + 1);
        ActivityDistanceGoalSetting.setSelectedDay(setting, day);

        // The string is the year, then the day, then the month, with the day and the month each
        // prefixed when below 10. For example, day 5 gets the prefix and day 15 does not.
        ActivityDistanceGoalSetting.setDateString(setting, String.valueOf(ActivityDistanceGoalSetting.getSelectedYear(setting)) +
                (ActivityDistanceGoalSetting.getSelectedDay(setting)<10?ApiException.unscramble("")+ActivityDistanceGoalSetting.getSelectedDay(setting)
                        :ActivityDistanceGoalSetting.getSelectedDay(setting)) +
                (ActivityDistanceGoalSetting.getSelectedMonth(setting)<10?RouteJsonParser.xorDecode("")+ActivityDistanceGoalSetting.getSelectedMonth(setting)
                        :ActivityDistanceGoalSetting.getSelectedMonth(setting)));

        ActivityDistanceGoalSetting.getDateView(setting).setText(ActivityDistanceGoalSetting.getSelectedYear(setting) + ApiException.unscramble("") +
                ActivityDistanceGoalSetting.getSelectedDay(setting) + RouteJsonParser.xorDecode("") + ActivityDistanceGoalSetting.getSelectedMonth(setting));
    }

    public DistanceGoalDateListener(ActivityDistanceGoalSetting setting) {
        this.setting = setting;
    }
}
