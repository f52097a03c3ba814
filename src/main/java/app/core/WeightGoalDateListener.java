/*
 * Date picker callback for the weight-goal setting screen. A date earlier than now is rejected
 * with a toast. Otherwise the year, the 1-based month and the day are stored on the activity, and
 * two texts are built from them: a compact date string and a display text for the start-date view.
 */
package app.core;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityWeightGoalSetting;

import java.util.Calendar;

public class WeightGoalDateListener implements DatePickerDialog.OnDateSetListener {

    public final ActivityWeightGoalSetting settingActivity;

    public WeightGoalDateListener(ActivityWeightGoalSetting settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onDateSet(final DatePicker view, final int year,
                          final int monthOfYear, final int dayOfMonth) {
        Calendar time = Calendar.getInstance();
        // endTime keeps the current time of day and only its date is replaced. Picking today
        // therefore gives a value at or after time, so today is accepted, while yesterday compares
        // earlier and is rejected.
        Calendar endTime = Calendar.getInstance();
        endTime.set(year, monthOfYear, dayOfMonth);

        // 오늘 이전 날짜는 선택할 수 없다
        if (time.compareTo(endTime) > 0) {
            Toast.makeText(this.settingActivity, this.settingActivity.getString(R.string.msg_goal_date_select_error), Toast.LENGTH_SHORT).show();
        } else {
            ActivityWeightGoalSetting.setStartYear(this.settingActivity, year);
            // DatePicker months are 0-based, so January arrives as 0 and is stored as 1. The
            // checks for values under 10 below read this stored 1-based month.
            ActivityWeightGoalSetting.setStartMonth(this.settingActivity, monthOfYear + 1);
            ActivityWeightGoalSetting.setStartDay(this.settingActivity, dayOfMonth);
            // Joins year, month and day with no separators. A month or day under 10 gets a prefix
            // string in front of it, while 10 and above is appended as a plain number; for
            // example, month 3 is prefixed but month 11 is added as 11.
            ActivityWeightGoalSetting.setStartDateString(this.settingActivity, new StringBuilder().append(ActivityWeightGoalSetting.getStartYear(this.settingActivity)).append(
                    (ActivityWeightGoalSetting.getStartMonth(this.settingActivity) < 10) ? new StringBuilder().insert(0, ResultLoader.xorString("")).append(ActivityWeightGoalSetting.getStartMonth(this.settingActivity)).toString() : ActivityWeightGoalSetting.getStartMonth(this.settingActivity)).append(
                    (ActivityWeightGoalSetting.getStartDay(this.settingActivity) < 10) ? new StringBuilder().insert(0, SocialLoginHelper.decodeString("")).append(ActivityWeightGoalSetting.getStartDay(this.settingActivity)).toString() : ActivityWeightGoalSetting.getStartDay(this.settingActivity)).toString());
            // Builds the display text from the same stored values, with separator strings between
            // year, month and day and the same prefix rule for values under 10.
            ActivityWeightGoalSetting.getStartDateView(this.settingActivity).setText(new StringBuilder().append(ActivityWeightGoalSetting.getStartYear(this.settingActivity)).append(ResultLoader.xorString(""))
                    .append(String.valueOf((ActivityWeightGoalSetting.getStartMonth(this.settingActivity) < 10) ? new StringBuilder().insert(0, SocialLoginHelper.decodeString("")).append(ActivityWeightGoalSetting.getStartMonth(this.settingActivity)).toString()
                            : ActivityWeightGoalSetting.getStartMonth(this.settingActivity))).append(ResultLoader.xorString(""))
                    .append(String.valueOf((ActivityWeightGoalSetting.getStartDay(this.settingActivity) < 10) ? new StringBuilder().insert(0, SocialLoginHelper.decodeString("")).append(ActivityWeightGoalSetting.getStartDay(this.settingActivity)).toString()
                            : ActivityWeightGoalSetting.getStartDay(this.settingActivity))).toString());
        }
    }
}
