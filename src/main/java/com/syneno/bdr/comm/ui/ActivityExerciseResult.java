package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.syneno.bdr.R;

/** The result of a ride: the figures that the tracking screen hands on in its record. */
public class ActivityExerciseResult extends FragmentActivity {

	private Bundle record;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exercise_result);
		record = getIntent().getBundleExtra(R.g(""));
		if (record != null) {
			int time = record.getInt(R.g(""));
			((TextView) findViewById(R.id.tvResultTime)).setText(String.format("%02d:%02d:%02d", time / 3600, time / 60 % 60, time % 60));
			((TextView) findViewById(R.id.tvResultDistance)).setText(String.format("%.2f", record.getFloat(R.g("")) / 1000f));
		}
	}
}
