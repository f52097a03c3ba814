package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.AppUtils;

/**
 * Base of the app's screens: the title bar above the screen's own layout, and the app's list of open screens
 * (AppUtils.finishAllActivities closes them).
 */
public class ActivityBase extends FragmentActivity {

	// the background images of the main screen and of the side menu
	protected int[] backgroundResIds = { R.drawable.visual };
	protected int[] backgroundDrawables = backgroundResIds;

	private TitleBar titleBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.pushActivity(this);
		setContentView(R.layout.activity_base);
		titleBar = (TitleBar) findViewById(R.id.tbTitle);
	}

	public void setContentLayout(int layoutResId, String title) {
		getLayoutInflater().inflate(layoutResId, (ViewGroup) titleBar.getParent(), true);
		titleBar.setTitleText(title);
	}

	public void setLayoutAndTitle(int layoutResId, String title) {
		setContentLayout(layoutResId, title);
	}

	public void setLayoutWithTitle(int layoutResId, String title) {
		setContentLayout(layoutResId, title);
	}

	public void setTitleBar(TitleBar.TitleType titleType, TitleBar.LeftBtnType leftType, TitleBar.RightBtnType rightType) {
		titleBar.setTitlebarType(titleType, leftType, rightType);
	}

	public void setupTitleBar(TitleBar.TitleType titleType, TitleBar.LeftBtnType leftType, TitleBar.RightBtnType rightType) {
		setTitleBar(titleType, leftType, rightType);
	}

	public void setTitleBarClickListener(View.OnClickListener listener) {
		titleBar.setButtonsClickListener(listener);
	}

	public TitleBar getTitleBar() {
		return titleBar;
	}

	@Override
	public void onDestroy() {
		AppUtils.popActivity(this);
		super.onDestroy();
	}
}
