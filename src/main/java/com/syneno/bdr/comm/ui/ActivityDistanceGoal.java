package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.DataSource;
import app.core.DistanceGoalTouchListener;
import app.core.GoalClickListener;
import app.core.GoalFetchTask;
import app.core.GoalOptionsListener;
import app.core.ProfileData;
import app.core.ResultCallback;
import app.core.ServiceCallTask;
import app.core.StringRecord;

/** Shows a distance goal of the goal list; the title bar opens its options (edit, add, delete). */
public class ActivityDistanceGoal extends ActivityBase {

	private StringRecord goalItem;
	private ProfileData goalData;
	private TextView summaryText;
	private TextView termText;
	private TextView distanceText;
	private SeekBar distanceBar;
	private ResultCallback optionListener = new GoalOptionsListener(this);
	private DataSource fetchListener = new GoalFetchTask(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activitydistancegoal, getString(R.string.title_goal));
		goalItem = (StringRecord) getIntent().getSerializableExtra(R.g(""));
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.EDIT);
		setTitleBarClickListener(new GoalClickListener(this));
		summaryText = (TextView) findViewById(R.id.tvGoalSummary);
		termText = (TextView) findViewById(R.id.tvGoalTerm);
		distanceText = (TextView) findViewById(R.id.tvDistanceNum);
		distanceBar = (SeekBar) findViewById(R.id.sbDistance);
		distanceBar.setOnTouchListener(new DistanceGoalTouchListener(this));
		if (goalItem != null) {
			summaryText.setText(goalItem.getFourth());
			termText.setText(goalItem.getFifth());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		new ServiceCallTask(this, fetchListener, false).execute(new String[0]);
	}

	private void showGoal(ProfileData data) {
		if (data == null) {
			return;
		}
		distanceText.setText(data.getInputValue());
	}

	public static StringRecord getGoalItem(ActivityDistanceGoal a) { return a.goalItem; }
	public static ProfileData getGoalData(ActivityDistanceGoal a) { return a.goalData; }
	public static void setGoalData(ActivityDistanceGoal a, ProfileData data) { a.goalData = data; }
	public static ProfileData getGoalInput(ActivityDistanceGoal a) { return a.goalData; }
	public static ResultCallback getDialogId(ActivityDistanceGoal a) { return a.optionListener; }
	public static void refreshGoal(ActivityDistanceGoal a, ProfileData data) { a.showGoal(data); }
}
