/*
 * User guide screen with a back-button title bar and a single row that opens
 * ActivityTrackingGuide.
 */
package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

public class ActivityUserGuide extends ActivityBase implements
		View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutWithTitle(R.layout.activityuserguide, getString(R.string.title_user_guide));
		initToolbar();
		// The row's listener can only be set after setLayoutWithTitle has inflated the view.
		setupTrackingButton();
	}

	private void setupTrackingButton() {
		View rl = findViewById(R.id.rlTranckingBtn);
		rl.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the tracking row registers this listener, so every other id falls to default.
		switch(v.getId()) {
		case R.id.rlTranckingBtn: {
			startActivity(new Intent(this, ActivityTrackingGuide.class));
			break;
		}
		default:
			break;
		}
	}

	private void initToolbar() {
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK,
				TitleBar.RightBtnType.NONE);
	}

}
