/*
 * Menu screen with three rows, each starting a different activity: a weight goal screen, a
 * distance goal screen, and, for the completion row, the search screen.
 */
package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

public class ActivityGoalSetting extends ActivityMenu implements
		View.OnClickListener {

	private RelativeLayout goalWeightBtn;
	private RelativeLayout goalDistanceBtn;
	private RelativeLayout goalCompleteBtn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activitygoalsetting,
				getString(R.string.title_goal_setting));
		initViews();
	}

	private void initViews() {
		setTitleBar(TitleBar.TitleType.DEFAULT, TitleBar.LeftBtnType.BACK,
				TitleBar.RightBtnType.NONE);

		goalWeightBtn = (RelativeLayout) findViewById(R.id.rlGoalWeightBtn);
		goalDistanceBtn = (RelativeLayout) findViewById(R.id.rlGoalDistanceBtn);
		goalCompleteBtn = (RelativeLayout) findViewById(R.id.rlGoalCompleteBtn);

		// All three rows share this activity as their click listener, and onClick tells them apart
		// by view id. A row added to the layout therefore needs both a listener here and a case
		// below.
		goalWeightBtn.setOnClickListener(this);
		goalDistanceBtn.setOnClickListener(this);
		goalCompleteBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rlGoalWeightBtn:
			startActivity(new Intent(this, ActivityWeightGoalSetting.class));
			break;
		case R.id.rlGoalDistanceBtn:
			startActivity(new Intent(this, ActivityDistanceGoalSetting.class));
			break;
		case R.id.rlGoalCompleteBtn:
			startActivity(new Intent(this, ActivitySearch.class));
			break;
		default:
			break;
		}
	}
}
