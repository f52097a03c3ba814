/*
 * Lists finished goal courses in a ListView whose adapter is built around a list that this
 * activity owns. Each resume starts a new ServiceCallTask with a GoalListCallback. The static
 * accessors give outside classes that hold the activity access to the private list and adapter,
 * and let them trigger a reload.
 */
package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.util.ArrayList;

import app.core.DataSource;
import app.core.ServiceCallTask;
import app.core.FinishedGoalCourse;
import app.core.FinishedGoalAdapter;
import app.core.GoalListCallback;

public class ActivityFinishedGoalSetting extends ActivityMenu implements
		View.OnClickListener {

	private ListView goalListView;
	private FinishedGoalAdapter goalAdapter;

	private ArrayList<FinishedGoalCourse> finishedGoals;
	private ServiceCallTask loadTask;
	private DataSource goalLoadCallback = new GoalListCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activityfinishedgoalsetting,
				getString(R.string.title_goal_finished));
		initViews();
	}

	private void initViews() {
		setTitleBar(TitleBar.TitleType.DEFAULT, TitleBar.LeftBtnType.BACK,
				TitleBar.RightBtnType.NONE);
		goalListView = (ListView) findViewById(R.id.lvFinishedGoal);
		// The list is created before the adapter because it is passed to the adapter's
		// constructor. It stays empty until a load fills it.
		finishedGoals = new ArrayList<FinishedGoalCourse>();
		goalAdapter = new FinishedGoalAdapter(this, ActivityFinishedGoalSetting.this, finishedGoals);
		goalListView.setAdapter(goalAdapter);
	}

	public static ArrayList getFinishedGoals(ActivityFinishedGoalSetting activityFinishedGoalSetting) {
		return activityFinishedGoalSetting.finishedGoals;
	}

	public static void reloadFinishedGoals(ActivityFinishedGoalSetting activityFinishedGoalSetting) {
		activityFinishedGoalSetting.loadFinishedGoals();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the list is reloaded after returning from another screen as
		// well as on first display.
		loadFinishedGoals();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		default:
			break;
		}
	}

	private void loadFinishedGoals() {
		// Each call creates a fresh task and overwrites loadTask, so only the latest task stays
		// referenced.
		loadTask = new ServiceCallTask(this, goalLoadCallback, false);
		loadTask.execute();
	}

	public static FinishedGoalAdapter getGoalAdapter(
			ActivityFinishedGoalSetting activityFinishedGoalSetting) {
		return activityFinishedGoalSetting.goalAdapter;
	}

}
