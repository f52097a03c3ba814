package app.core;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityWeightGoalSetting;

import java.util.Calendar;

/** The end-date sibling of WeightGoalDateListener. */
public class WeightGoalEndDateListener implements DatePickerDialog.OnDateSetListener {

    public final ActivityWeightGoalSetting settingActivity;

    public WeightGoalEndDateListener(ActivityWeightGoalSetting settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar time = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        endTime.set(year, monthOfYear, dayOfMonth);

        if (time.compareTo(endTime) > 0) {
            Toast.makeText(settingActivity, settingActivity.getString(R.string.msg_goal_date_select_error), Toast.LENGTH_SHORT).show();
            return;
        }
        settingActivity.setEndYear(year);
        settingActivity.setEndMonth(monthOfYear + 1);
        settingActivity.setEndDay(dayOfMonth);
        int month = settingActivity.getEndMonth();
        int day = settingActivity.getEndDay();
        settingActivity.setEndDateString(new StringBuilder().append(year)
                .append(month < 10 ? ResultLoader.xorString("") + month : String.valueOf(month))
                .append(day < 10 ? SocialLoginHelper.decodeString("") + day : String.valueOf(day)).toString());
        settingActivity.getEndDateView().setText(new StringBuilder().append(year).append(ResultLoader.xorString(""))
                .append(month < 10 ? SocialLoginHelper.decodeString("") + month : String.valueOf(month)).append(ResultLoader.xorString(""))
                .append(day < 10 ? SocialLoginHelper.decodeString("") + day : String.valueOf(day)).toString());
    }
}
