/*
 * Lets the user enter a weight goal (start weight, target weight, start date and end date), checks
 * the entries and then saves them through a background service call. Each numeric value starts at
 * -1, meaning not chosen. initViews fills the start weight from PrefStore. When an ItemListResult
 * goal arrives in the launching intent, it also fills the dates and target from that goal's
 * summary, code and label. The picker listeners are built with this activity, and the public
 * getters and setters, with their static forms, expose the values and views to them. The complete
 * button runs setupMenu as a check and starts the ServiceCallTask with the WeightGoalTask data
 * source only when it passes.
 */
package com.syneno.bdr.comm.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.DataSource;
import app.core.DialogHelper;
import app.core.ItemListResult;
import app.core.PrefStore;
import app.core.ResultCallback;
import app.core.ServiceCallTask;
import app.core.WeightGoalDateListener;
import app.core.TargetWeightDialogListener;
import app.core.WeightGoalEndDateListener;
import app.core.WeightGoalTask;

public class ActivityWeightGoalSetting extends ActivityMenu implements View.OnClickListener
{

    private LinearLayout startWeightBtn;

    private LinearLayout goalWeightBtn;

    private LinearLayout startDateBtn;

    private LinearLayout endDateBtn;

    private TextView startWeightView;

    private TextView targetWeightView;

    private TextView startDateView;

    private TextView endDateView;

    private Button completeButton;

    /**
     * Whole part and one-digit decimal part of the target weight, kept apart for the weight picker
     * dialog; -1 means no target has been set yet.
     */
    private int targetWeightInt = -1;

    private int targetWeightDecimal = -1;

    /**
     * Like the other numeric fields here, -1 means not yet chosen, and setupMenu treats any
     * negative value as missing.
     */
    private float startWeight = -1;

    private float targetWeight = -1;

    /**
     * Start and end dates are kept as separate year, month and day fields so setupMenu can compare
     * them piece by piece; only the years are checked for being unset.
     */
    private int startYear = -1;

    private int startMonth = -1;

    private int startDay = -1;

    private int endYear = -1;

    private int endMonth = -1;

    private int endDay = -1;

    /**
     * Created anew on each submit that passes the check.
     */
    private ServiceCallTask saveTask;

    /**
     * These listener fields are built in field initializers, so they exist before onCreate and
     * each receives this activity; the picker calls hand them over when a button is tapped.
     */
    private DataSource weightListener = new WeightGoalTask(this);

    /**
     * Existing goal from the launching intent, or null when none was passed; initViews reads its
     * summary as the start date, its code as the end date and its label as the target weight.
     */
    private ItemListResult goal;

    /**
     * Date strings kept alongside the parsed numbers; initViews copies them straight from the
     * goal.
     */
    private String startDateString;

    private String endDateString;

    private DatePickerDialog.OnDateSetListener startDateListener = new WeightGoalDateListener(this);

    private DatePickerDialog.OnDateSetListener endDateListener = new WeightGoalEndDateListener(this);

    private ResultCallback weightSelectListener = new TargetWeightDialogListener(this);

    /**
     * Checks the entries before saving and returns true only when all of them pass, showing a
     * short toast for the first problem found. The order is start weight, target, start year, end
     * year, date order, and last a zero PrefStore.getScaleFactor().
     */
    private boolean setupMenu()
    {

        if (this.startWeight < 0)
        {
            Toast.makeText(this, getString(R.string.msg_goal_weight_start_weight), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (this.targetWeight < 0)
        {
            Toast.makeText(this, getString(R.string.msg_goal_weight_target_weight), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (this.startYear < 0)
        {
            Toast.makeText(this, getString(R.string.msg_goal_start_date), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (this.endYear < 0)
        {
            Toast.makeText(this, getString(R.string.msg_goal_finish_date), Toast.LENGTH_SHORT).show();
            return false;
        }

        // Compares the year first, then the month, then the day, so an end date equal to the start
        // date passes. For example, in the same year an end month of 3 against a start month of 4
        // fails, while 5 against 4 passes without looking at the days.
        if (this.endYear < this.startYear)
        {
            Toast.makeText(this, getString(R.string.msg_goal_finish_date_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (this.endYear == this.startYear)
        {
            if (this.endMonth < this.startMonth)
            {
                Toast.makeText(this, getString(R.string.msg_goal_finish_date_error), Toast.LENGTH_SHORT).show();
                return false;
            }
            else if (this.endYear == this.startYear && this.endMonth == this.startMonth)
            {
                if (this.endDay < this.startDay)
                {
                    Toast.makeText(this, getString(R.string.msg_goal_finish_date_error), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        // Reads PrefStore.getScaleFactor() again, the same source initViews used for the start
        // weight; a start weight of exactly 0 passes the negative check above but is refused here.
        if (PrefStore.getScaleFactor() == 0)
        {
            Toast.makeText(this, com.viewpagerindicator.R.g(""), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void submitGoal()
    {
        // Nothing is sent when the check fails; the toast from setupMenu is the only feedback.
        if (this.setupMenu())
        {
            saveTask = new ServiceCallTask(this, weightListener, false);
            // Runs with an empty argument array, so the task gets nothing from here beyond the
            // activity and data source given to its constructor.
            saveTask.execute(new String[0]);
        }

    }

    @Override
    public void onClick(View v)
    {
        // Dispatches by view id. The two date buttons share showDatePicker and differ only in the
        // listener passed, and any id not listed is ignored.
        switch (v.getId())
        {
            case R.id.llEndDateBtn:
                this.showDatePicker(this.endDateListener);
                break;
            case R.id.llGoalWeightBtn://체중 목표 버튼 선택
                this.openGoalWeightPicker();
                break;
            case R.id.llStartDateBtn:
                this.showDatePicker(this.startDateListener);
                break;
            case R.id.llStartWeightBtn://시작 체중 버튼 선택
                this.openStartWeightPicker();
                break;
            case R.id.btnGoalSettingComplete:
                this.submitGoal();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.setContentLayout(R.layout.activityweightgoalsetting, this.getString(R.string.title_goal_weight));

        // A missing extra leaves goal null, and initViews then keeps the dates and target at their
        // unset values.
        goal = (ItemListResult) getIntent().getSerializableExtra(android.arch.lifecycle.viewmodel.R.g(""));

        // Must run after setContentLayout, since it looks up views from that layout, and after
        // goal is read.
        this.initViews();
    }

    private void initViews()
    {
        this.setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NONE);

        this.startWeightBtn = (LinearLayout) this.findViewById(R.id.llStartWeightBtn);
        this.goalWeightBtn = (LinearLayout) this.findViewById(R.id.llGoalWeightBtn);
        this.startDateBtn = (LinearLayout) this.findViewById(R.id.llStartDateBtn);
        this.endDateBtn = (LinearLayout) this.findViewById(R.id.llEndDateBtn);

        this.startWeightBtn.setOnClickListener(this);
        this.goalWeightBtn.setOnClickListener(this);
        this.startDateBtn.setOnClickListener(this);
        this.endDateBtn.setOnClickListener(this);

        this.startWeightView = (TextView) this.findViewById(R.id.tvStartWeight);
        this.targetWeightView = (TextView) this.findViewById(R.id.tvTargetWeight);
        this.startDateView = (TextView) this.findViewById(R.id.tvStartDate);
        this.endDateView = (TextView) this.findViewById(R.id.tvEndDate);

        this.completeButton = (Button) this.findViewById(R.id.btnGoalSettingComplete);
        this.completeButton.setOnClickListener(this);

        // The start weight comes not from goal but from PrefStore.getScaleFactor() each time the
        // screen opens.
        this.startWeight = PrefStore.getScaleFactor();

        // A negative value shows placeholder text instead of a number.
        if (startWeight < 0)
        {
            this.startWeightView.setText(com.viewpagerindicator.R.g(""));
        }
        else
        {
            this.startWeightView.setText(startWeight + android.arch.lifecycle.viewmodel.R.g(""));
        }

        if (goal != null)
        {
            // Expects the year in characters 0-3, the month in 5-6 and the day in 8-9. A shorter
            // string throws StringIndexOutOfBoundsException and non-digits throw
            // NumberFormatException, neither caught here.
            startYear = Integer.parseInt(goal.getSummary().substring(0, 4));
            startMonth = Integer.parseInt(goal.getSummary().substring(5, 7));
            startDay = Integer.parseInt(goal.getSummary().substring(8, 10));
            startDateString = goal.getSummary();
            // The shown date uses the parsed numbers, so leading zeros are dropped: a month
            // written as 03 shows as 3.
            startDateView.setText(startYear + com.viewpagerindicator.R.g("") + startMonth + android.arch.lifecycle.viewmodel.R.g("") + startDay);

            endYear = Integer.parseInt(goal.getCode().substring(0, 4));
            endMonth = Integer.parseInt(goal.getCode().substring(5, 7));
            endDay = Integer.parseInt(goal.getCode().substring(8, 10));
            endDateString = goal.getCode();
            endDateView.setText(endYear + com.viewpagerindicator.R.g("") + endMonth + android.arch.lifecycle.viewmodel.R.g("") + endDay);


            // A label that does not parse as a float throws NumberFormatException, which is not
            // caught here.
            float targetWeightFloat = Float.parseFloat(goal.getLabel());
            // The cast truncates to the whole part, so a label of 65.7 gives 65. That float sits
            // slightly under 65.7, so the fraction times 10 is just under 7; adding 0.001 lifts it
            // past 7 before the cast, giving 7 rather than 6.
            targetWeightInt = (int) targetWeightFloat;
            // float 오차로 소수 첫째 자리가 1 작게 잘리지 않도록 보정
            targetWeightDecimal = (int) ((targetWeightFloat - targetWeightInt) * 10 + 0.001F);
            // targetWeight is rebuilt by joining the two parts as text and parsing the result with
            // Float.valueOf, so only the first decimal digit of the label is carried over; the 5
            // in 65.75 is dropped.
            targetWeight = Float.valueOf(targetWeightInt + com.viewpagerindicator.R.g("") + targetWeightDecimal);

            targetWeightView.setText(targetWeightInt + android.arch.lifecycle.viewmodel.R.g("") + targetWeightDecimal + com.viewpagerindicator.R.g(""));
        }
    }

    /**
     * 체중 목표를 선택하는 화면을 오픈한다.
     */
    private void openGoalWeightPicker()
    {
        // Passes the current whole and decimal parts, -1 each when no target is set, so the dialog
        // can start from them; the choice comes back through weightSelectListener.
        Bundle param = new Bundle();
        param.putInt(android.arch.lifecycle.viewmodel.R.g(""), targetWeightInt);
        param.putInt(com.viewpagerindicator.R.g(""), targetWeightDecimal);

        DialogHelper.showWeightGoalDialog(this, this.weightSelectListener, param);
    }

    /**
     * 시작 체중을 선택하는 화면을 오픈한다.
     */
    private void openStartWeightPicker()
    {
        // Only the activity is passed; no current value or listener is handed over here.
        DialogHelper.showStartWeightDialog(this);
    }


    public int getTargetWeightInt()
    {
        return targetWeightInt;
    }

    /**
     * Each setter in this class returns the value it just stored.
     */
    public int setTargetWeightInt(int targetWeight)
    {
        this.targetWeightInt = targetWeight;
        return targetWeightInt;
    }

    public TextView getTargetWeightView()
    {

        return targetWeightView;
    }

    public float getStartWeight()
    {
        return startWeight;
    }

    public int getTargetWeightDecimal()
    {
        return targetWeightDecimal;
    }

    public int setTargetWeightDecimal(int targetWeightDecimal)
    {
        this.targetWeightDecimal = targetWeightDecimal;
        return targetWeightDecimal;
    }

    /**
     * Sets only the float value; the whole and decimal parts and the shown text are separate
     * fields and are not touched here.
     */
    public float setTargetWeight(float targetWeight)
    {
        this.targetWeight = targetWeight;
        return this.targetWeight;
    }

    public float getTargetWeight()
    {

        return targetWeight;
    }

    /**
     * 날짜 선택 다이얼로그를 연다.
     */
    private void showDatePicker(DatePickerDialog.OnDateSetListener dateSetListener)
    {
        // Both date buttons go through here; which date gets set depends only on the listener
        // passed.
        DialogHelper.showDatePickerDialog(this, dateSetListener);
    }

    public TextView getEndDateView()
    {
        return endDateView;
    }

    /**
     * Sets one part of the end date only; endDateString and endDateView are left as they are.
     */
    public int setEndYear(int endYear)
    {
        this.endYear = endYear;
        return endYear;
    }

    public int setEndMonth(int endMonth)
    {
        this.endMonth = endMonth;
        return endMonth;
    }

    public int setEndDay(int endDay)
    {
        this.endDay = endDay;
        return endDay;
    }

    public int getStartYear()
    {
        return startYear;
    }

    public String getEndDateString()
    {
        return endDateString;
    }

    public int getStartMonth()
    {
        return startMonth;
    }

    public int getEndDay()
    {
        return endDay;
    }

    public String setEndDateString(String endDateString)
    {
        this.endDateString = endDateString;
        return endDateString;
    }

    public ItemListResult getGoal()
    {
        return goal;
    }

    public TextView getStartDateView()
    {
        return startDateView;
    }

    public String getStartDateString()
    {
        return startDateString;
    }

    public int setStartMonth(int startMonth)
    {
        this.startMonth = startMonth;
        return startMonth;
    }

    public String setStartDateString(String startDateString)
    {
        this.startDateString = startDateString;
        return startDateString;
    }

    public int getEndYear()
    {
        return endYear;
    }

    public int getEndMonth()
    {
        return endMonth;
    }

    public int setStartDay(int startDay)
    {
        this.startDay = startDay;
        return startDay;
    }

    public int setStartYear(int startYear)
    {
        this.startYear = startYear;
        return startYear;
    }

    public int getStartDay()
    {
        return startDay;
    }

    // static forms of the accessors, as the helper classes call them
    public static String getEndDateString(ActivityWeightGoalSetting a) { return a.getEndDateString(); }
    public static ItemListResult getGoal(ActivityWeightGoalSetting a) { return a.getGoal(); }
    public static String getStartDateString(ActivityWeightGoalSetting a) { return a.getStartDateString(); }
    public static TextView getStartDateView(ActivityWeightGoalSetting a) { return a.getStartDateView(); }
    public static int getStartDay(ActivityWeightGoalSetting a) { return a.getStartDay(); }
    public static int getStartMonth(ActivityWeightGoalSetting a) { return a.getStartMonth(); }
    public static float getStartWeight(ActivityWeightGoalSetting a) { return a.getStartWeight(); }
    public static int getStartYear(ActivityWeightGoalSetting a) { return a.getStartYear(); }
    public static float getTargetWeight(ActivityWeightGoalSetting a) { return a.getTargetWeight(); }
    public static int getTargetWeightDecimal(ActivityWeightGoalSetting a) { return a.getTargetWeightDecimal(); }
    public static int getTargetWeightInt(ActivityWeightGoalSetting a) { return a.getTargetWeightInt(); }
    public static TextView getTargetWeightView(ActivityWeightGoalSetting a) { return a.getTargetWeightView(); }
    public static String setStartDateString(ActivityWeightGoalSetting a, String v) { return a.setStartDateString(v); }
    public static int setStartDay(ActivityWeightGoalSetting a, int v) { return a.setStartDay(v); }
    public static int setStartMonth(ActivityWeightGoalSetting a, int v) { return a.setStartMonth(v); }
    public static int setStartYear(ActivityWeightGoalSetting a, int v) { return a.setStartYear(v); }
    public static float setTargetWeight(ActivityWeightGoalSetting a, float v) { return a.setTargetWeight(v); }
    public static int setTargetWeightDecimal(ActivityWeightGoalSetting a, int v) { return a.setTargetWeightDecimal(v); }
    public static int setTargetWeightInt(ActivityWeightGoalSetting a, int v) { return a.setTargetWeightInt(v); }
}
