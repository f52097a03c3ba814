package com.syneno.bdr.comm.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.BaseActivity;
import app.core.DataSource;
import app.core.DialogHelper;
import app.core.DistanceGoalDialogListener;
import app.core.ExerciseTypeDialog;
import app.core.GoalDateListener;
import app.core.GoalSaveRequest;
import app.core.GoalTypeDialogListener;
import app.core.ResultCallback;
import app.core.ServiceCallTask;
import app.core.StringRecord;

/** Sets a new distance goal, or edits the one handed over in the intent. */
public class ActivityDistanceGoalSetting extends ActivityBase implements View.OnClickListener {

	private StringRecord existingGoal;
	private int selectedType = -1;
	private int goalValue = -1;
	private int year = -1;
	private int month = -1;
	private int day = -1;
	private String dateText;
	private String[] unitNames;

	private TextView typeText;
	private TextView goalText;
	private TextView dateView;
	private EditText memoEdit;

	private ResultCallback typeListener = new GoalTypeDialogListener(this);
	private ResultCallback goalListener = new DistanceGoalDialogListener(this);
	private DatePickerDialog.OnDateSetListener dateListener = new GoalDateListener(this);
	private DataSource saveListener = new GoalSaveRequest(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activitydistancegoalsetting, getString(R.string.title_goal_setting));
		existingGoal = (StringRecord) getIntent().getSerializableExtra(R.g(""));
		unitNames = new String[ExerciseTypeDialog.TEXT_IDS.length];
		for (int i = 0; i < unitNames.length; i++) {
			unitNames[i] = getString(ExerciseTypeDialog.TEXT_IDS[i]);
		}
		initViews();
	}

	private void initViews() {
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NONE);
		typeText = (TextView) findViewById(R.id.tvExerciseType);
		goalText = (TextView) findViewById(R.id.tvDistance);
		dateView = (TextView) findViewById(R.id.tvEndDate);
		memoEdit = (EditText) findViewById(R.id.etMemo);
		((LinearLayout) findViewById(R.id.llExerciseTypeBtn)).setOnClickListener(this);
		((LinearLayout) findViewById(R.id.llGoalDistanceBtn)).setOnClickListener(this);
		((LinearLayout) findViewById(R.id.llEndDateBtn)).setOnClickListener(this);
		((Button) findViewById(R.id.btnGoalSettingComplete)).setOnClickListener(this);
		if (existingGoal != null && existingGoal.getGoalValue() != null) {
			goalValue = (int) Double.parseDouble(existingGoal.getGoalValue());
			goalText.setText(goalValue + BaseActivity.xorTransform(""));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.llExerciseTypeBtn:
			Bundle typeArgs = new Bundle();
			typeArgs.putInt(R.g(""), selectedType);
			DialogHelper.showExerciseTypeDialog(this, typeListener, typeArgs);
			break;
		case R.id.llGoalDistanceBtn:
			Bundle goalArgs = new Bundle();
			goalArgs.putInt(R.g(""), goalValue);
			DialogHelper.showDistanceGoalDialog(this, goalListener, goalArgs);
			break;
		case R.id.llEndDateBtn:
			DialogHelper.showDatePicker(this, dateListener);
			break;
		case R.id.btnGoalSettingComplete:
			if (selectedType < 0) {
				Toast.makeText(this, getString(R.string.text_goal_select_exercise_type), Toast.LENGTH_SHORT).show();
			} else if (goalValue < 0) {
				Toast.makeText(this, getString(R.string.text_goal_input_max_distance), Toast.LENGTH_SHORT).show();
			} else if (dateText == null) {
				Toast.makeText(this, getString(R.string.msg_goal_finish_date), Toast.LENGTH_SHORT).show();
			} else {
				new ServiceCallTask(this, saveListener, false).execute(new String[0]);
			}
			break;
		default:
			break;
		}
	}

	public static StringRecord getExistingGoal(ActivityDistanceGoalSetting a) { return a.existingGoal; }
	public static int getGoalValue(ActivityDistanceGoalSetting a) { return a.goalValue; }
	public static void setGoalValue(ActivityDistanceGoalSetting a, int value) { a.goalValue = value; }
	public static TextView getGoalText(ActivityDistanceGoalSetting a) { return a.goalText; }
	public static int getSelectedType(ActivityDistanceGoalSetting a) { return a.selectedType; }
	public static void setSelectedType(ActivityDistanceGoalSetting a, int type) { a.selectedType = type; }
	public static TextView getTypeText(ActivityDistanceGoalSetting a) { return a.typeText; }
	public static String[] getUnitNames(ActivityDistanceGoalSetting a) { return a.unitNames; }
	public static int getUnitIndex(ActivityDistanceGoalSetting a) { return a.selectedType; }
	public static String getMemoText(ActivityDistanceGoalSetting a) { return a.memoEdit.getText().toString(); }
	public static TextView getDateView(ActivityDistanceGoalSetting a) { return a.dateView; }
	public static String getDateText(ActivityDistanceGoalSetting a) { return a.dateText; }
	public static void setDateText(ActivityDistanceGoalSetting a, String text) { a.dateText = text; }
	public static String getYearText(ActivityDistanceGoalSetting a) { return String.valueOf(a.year); }
	public static void setYear(ActivityDistanceGoalSetting a, int value) { a.year = value; }
	public static int getMonth(ActivityDistanceGoalSetting a) { return a.month; }
	public static void setMonth(ActivityDistanceGoalSetting a, int value) { a.month = value; }
	public static int getDay(ActivityDistanceGoalSetting a) { return a.day; }
	public static void setDay(ActivityDistanceGoalSetting a, int value) { a.day = value; }
	// the names DistanceGoalDateListener uses for the same date
	public static int getSelectedYear(ActivityDistanceGoalSetting a) { return a.year; }
	public static void setSelectedYear(ActivityDistanceGoalSetting a, int value) { a.year = value; }
	public static int getSelectedMonth(ActivityDistanceGoalSetting a) { return a.month; }
	public static void setSelectedMonth(ActivityDistanceGoalSetting a, int value) { a.month = value; }
	public static int getSelectedDay(ActivityDistanceGoalSetting a) { return a.day; }
	public static void setSelectedDay(ActivityDistanceGoalSetting a, int value) { a.day = value; }
	public static void setDateString(ActivityDistanceGoalSetting a, String text) { a.dateText = text; }
}
