package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.ConsumeTouchListener;
import app.core.DataSource;
import app.core.DialogHelper;
import app.core.ItemListResult;
import app.core.PrefStore;
import app.core.ResultCallback;
import app.core.ServiceCallTask;
import app.core.StringRecord;
import app.core.WeightGoalClickListener;
import app.core.WeightGoalDialogListener;
import app.core.WeightGoalOptionListener;
import app.core.WeightGoalRequestTask;

/** Shows a weight goal of the goal list; the current weight can be updated, the title bar opens its options. */
public class ActivityWeightGoal extends ActivityBase implements View.OnClickListener {

	private StringRecord goalInfo;
	private ItemListResult goalResult;
	private TextView summaryText;
	private TextView termText;
	private TextView startWeightText;
	private TextView targetWeightText;
	private SeekBar progressBar;
	private ResultCallback optionListener = new WeightGoalOptionListener(this);
	private ResultCallback updateListener = new WeightGoalDialogListener(this);
	private DataSource requestListener = new WeightGoalRequestTask(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activityweightgoal, getString(R.string.title_goal_weight));
		goalInfo = (StringRecord) getIntent().getSerializableExtra(R.g(""));
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.EDIT);
		setTitleBarClickListener(new WeightGoalClickListener(this));
		summaryText = (TextView) findViewById(R.id.tvGoalSummary);
		termText = (TextView) findViewById(R.id.tvGoalTerm);
		startWeightText = (TextView) findViewById(R.id.tvStartWeight);
		targetWeightText = (TextView) findViewById(R.id.tvTargetWeight);
		progressBar = (SeekBar) findViewById(R.id.sbProgress);
		progressBar.setOnTouchListener(new ConsumeTouchListener(this));
		((Button) findViewById(R.id.btnWeightUpdate)).setOnClickListener(this);
		if (goalInfo != null) {
			summaryText.setText(goalInfo.getFourth());
			termText.setText(goalInfo.getFifth());
		}
		refreshGoal(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		loadGoal();
	}

	private void loadGoal() {
		new ServiceCallTask(this, requestListener, false).execute(new String[0]);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btnWeightUpdate) {
			DialogHelper.showWeightUpdateDialog(this, updateListener, new Bundle());
		}
	}

	private void showGoal(ItemListResult result) {
		if (result == null) {
			return;
		}
		termText.setText(result.getSummary() + " ~ " + result.getCode());
		targetWeightText.setText(result.getLabel());
	}

	public static StringRecord getGoalInfo(ActivityWeightGoal a) { return a.goalInfo; }
	public static ItemListResult getGoalResult(ActivityWeightGoal a) { return a.goalResult; }
	public static void setGoalResult(ActivityWeightGoal a, ItemListResult result) { a.goalResult = result; }
	public static ItemListResult getWeightGoal(ActivityWeightGoal a) { return a.goalResult; }
	public static ItemListResult getSelectedItem(ActivityWeightGoal a) { return a.goalResult; }
	public static TextView getWeightInput(ActivityWeightGoal a) { return a.targetWeightText; }
	public static ResultCallback getDialogCallback(ActivityWeightGoal a) { return a.optionListener; }
	public static void refreshGoal(ActivityWeightGoal a) { a.startWeightText.setText(String.valueOf(PrefStore.getScaleFactor())); }
	public static void updateGoal(ActivityWeightGoal a, ItemListResult result) { a.showGoal(result); }
	public static void onGoalDialogClosed(ActivityWeightGoal a) { a.loadGoal(); }
}
