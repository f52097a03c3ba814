/*
 * Static guide screen that only inflates its layout, sets a title and shows a back button. It
 * extends ActivityBase rather than ActivityMenu, so it gets no reside menu.
 */
package com.syneno.bdr.comm.ui;

import android.os.Bundle;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

public class ActivityGradeGuide extends ActivityBase {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activitygradeguide,
				getString(R.string.title_grade_guide));
		initViews();
	}

	private void initViews() {
		setTitleBar(TitleBar.TitleType.DEFAULT, TitleBar.LeftBtnType.BACK,
				TitleBar.RightBtnType.NONE);
	}
}
