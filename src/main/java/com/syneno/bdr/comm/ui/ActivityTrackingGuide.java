/*
 * Displays the static tracking guide layout, with no title bar setup, input handling or state.
 */
package com.syneno.bdr.comm.ui;

import android.os.Bundle;

import com.syneno.bdr.R;

public class ActivityTrackingGuide extends ActivityBase {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tracking_guide);
	}
}
