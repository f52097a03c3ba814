package com.syneno.bdr.comm.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syneno.bdr.R;

import java.util.Calendar;

import app.core.DateSetListener;
import app.core.InputUtils;
import app.core.RouteData;
import app.core.ServiceCallTask;
import app.core.VisitedDateSetListener;
import app.core.VisitedListAdapter;
import app.core.VisitedTrackingTask;

/** The places visited between two dates: asks the server for the rides of the period and lists them. */
public class ActivityTreckingVisited extends FragmentActivity implements View.OnClickListener {

	private TextView dateText;
	private TextView startDateText, endDateText;
	private int startYear, startMonth, startDay;
	private int endYear, endMonth, endDay;
	private boolean pickingStart;
	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trecking_visited);
		startDateText = (TextView) findViewById(R.id.tvVisitedStartDate);
		endDateText = (TextView) findViewById(R.id.tvVisitedEndDate);
		listView = (ListView) findViewById(R.id.lvVisited);
		startDateText.setOnClickListener(this);
		endDateText.setOnClickListener(this);
		findViewById(R.id.btnVisitedSearch).setOnClickListener(this);
		Calendar c = Calendar.getInstance();
		endYear = c.get(Calendar.YEAR); endMonth = c.get(Calendar.MONTH); endDay = c.get(Calendar.DAY_OF_MONTH);
		c.add(Calendar.MONTH, -1);
		startYear = c.get(Calendar.YEAR); startMonth = c.get(Calendar.MONTH); startDay = c.get(Calendar.DAY_OF_MONTH);
		startDateText.setText(InputUtils.formatDate(startYear, startMonth, startDay));
		endDateText.setText(InputUtils.formatDate(endYear, endMonth, endDay));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tvVisitedStartDate) {
			pickingStart = true;
			dateText = startDateText;
			new DatePickerDialog(this, new VisitedDateSetListener(this), startYear, startMonth, startDay).show();
		} else if (v.getId() == R.id.tvVisitedEndDate) {
			pickingStart = false;
			dateText = endDateText;
			new DatePickerDialog(this, new DateSetListener(this), endYear, endMonth, endDay).show();
		} else if (v.getId() == R.id.btnVisitedSearch) {
			new ServiceCallTask(this, new VisitedTrackingTask(this), false).execute();
		}
	}

	public static TextView getDateText(ActivityTreckingVisited a) { return a.dateText; }
	public static void setYear(ActivityTreckingVisited a, int year) { if (a.pickingStart) a.startYear = year; else a.endYear = year; }
	public static void setMonth(ActivityTreckingVisited a, int month) { if (a.pickingStart) a.startMonth = month; else a.endMonth = month; }
	public static void setDay(ActivityTreckingVisited a, int day) { if (a.pickingStart) a.startDay = day; else a.endDay = day; }
	public static int getStartYear(ActivityTreckingVisited a) { return a.startYear; }
	public static int getStartMonth(ActivityTreckingVisited a) { return a.startMonth; }
	public static int getStartDay(ActivityTreckingVisited a) { return a.startDay; }
	public static int getEndYear(ActivityTreckingVisited a) { return a.endYear; }
	public static int getEndMonth(ActivityTreckingVisited a) { return a.endMonth; }
	public static int getEndDay(ActivityTreckingVisited a) { return a.endDay; }

	/** The rides of the period from the server: listed. */
	public static void setRouteData(ActivityTreckingVisited a, RouteData data) {
		if (data != null && data.getPoints() != null) {
			a.listView.setAdapter(new VisitedListAdapter(a, a, data.getPoints()));
		}
	}
}
