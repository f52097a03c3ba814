package com.syneno.bdr.comm.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.Calendar;

import app.core.DataSource;
import app.core.DialogHelper;
import app.core.ExerciseDateListener;
import app.core.ExerciseDateSetListener;
import app.core.ExerciseRecordRequest;
import app.core.InputUtils;
import app.core.ServiceCallTask;
import app.core.TrackingRecordAdapter;
import app.core.ExerciseRecordItem;
import app.core.WzListResult;

/** The exercise records of a period: the start and the end date are picked, the search lists the records. */
public class ActivityExerciseRecord extends ActivityBase implements View.OnClickListener {

	private int startYear;
	private int startMonth;
	private int startDay;
	private int endYear;
	private int endMonth;
	private int endDay;
	/** the date that the open picker sets: the start date, else the end date */
	private boolean pickingStart;

	private TextView startDateView;
	private TextView endDateView;
	private ArrayList<ExerciseRecordItem> records;
	private TrackingRecordAdapter adapter;

	private DatePickerDialog.OnDateSetListener startDateListener = new ExerciseDateListener(this);
	private DatePickerDialog.OnDateSetListener endDateListener = new ExerciseDateSetListener(this);
	private DataSource recordListener = new ExerciseRecordRequest(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activityexerciserecord, getString(R.string.title_activity_record));
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NONE);

		Calendar today = Calendar.getInstance();
		endYear = today.get(Calendar.YEAR);
		endMonth = today.get(Calendar.MONTH);
		endDay = today.get(Calendar.DAY_OF_MONTH);
		today.add(Calendar.MONTH, -1);
		startYear = today.get(Calendar.YEAR);
		startMonth = today.get(Calendar.MONTH);
		startDay = today.get(Calendar.DAY_OF_MONTH);

		startDateView = (TextView) findViewById(R.id.tvStartDate);
		endDateView = (TextView) findViewById(R.id.tvEndDate);
		startDateView.setText(InputUtils.formatDate(startYear, startMonth, startDay));
		endDateView.setText(InputUtils.formatDate(endYear, endMonth, endDay));
		((LinearLayout) findViewById(R.id.llStartDateBtn)).setOnClickListener(this);
		((LinearLayout) findViewById(R.id.llEndDateBtn)).setOnClickListener(this);
		((Button) findViewById(R.id.btnTotalRecord)).setOnClickListener(this);

		records = new ArrayList<ExerciseRecordItem>();
		adapter = new TrackingRecordAdapter(this, this, records);
		((ListView) findViewById(R.id.lvExerciseRecord)).setAdapter(adapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		loadRecords();
	}

	private void loadRecords() {
		new ServiceCallTask(this, recordListener, false).execute(new String[0]);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.llStartDateBtn:
			pickingStart = true;
			DialogHelper.showDatePicker(this, startDateListener);
			break;
		case R.id.llEndDateBtn:
			pickingStart = false;
			DialogHelper.showDatePicker(this, endDateListener);
			break;
		case R.id.btnTotalRecord:
			loadRecords();
			break;
		default:
			break;
		}
	}

	public static TextView getDateView(ActivityExerciseRecord a) { return a.pickingStart ? a.startDateView : a.endDateView; }
	public static void setYear(ActivityExerciseRecord a, int year) { if (a.pickingStart) a.startYear = year; else a.endYear = year; }
	public static void setMonth(ActivityExerciseRecord a, int month) { if (a.pickingStart) a.startMonth = month; else a.endMonth = month; }
	public static void setDay(ActivityExerciseRecord a, int day) { if (a.pickingStart) a.startDay = day; else a.endDay = day; }
	public static int getStartYear(ActivityExerciseRecord a) { return a.startYear; }
	public static int getStartMonth(ActivityExerciseRecord a) { return a.startMonth; }
	public static int getStartDay(ActivityExerciseRecord a) { return a.startDay; }
	public static int getEndYear(ActivityExerciseRecord a) { return a.endYear; }
	public static int getEndMonth(ActivityExerciseRecord a) { return a.endMonth; }
	public static int getEndDay(ActivityExerciseRecord a) { return a.endDay; }

	public static void showRecords(ActivityExerciseRecord a, WzListResult result) {
		a.records.clear();
		a.records.addAll(result.getItems());
		a.adapter.notifyDataSetChanged();
	}
}
