/*
 * Mirrors two device states in checkboxes: whether a location provider is enabled and a second
 * setting that AppUtils reads. A tap on either box opens a dialog about that setting. Both boxes
 * are re-read from the system on every resume, so after the user comes back from a settings screen
 * they show the current state rather than the tapped one.
 */
package com.syneno.bdr.comm.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.AppUtils;
import app.core.LocationSwitchListener;
import app.core.DialogHelper;

public class ActivityEtcSetting extends ActivityMenu implements View.OnClickListener {

	private CheckBox networkCheckBox;
	private CheckBox checkBox;
	private CheckBox locationCheckBox;
	/**
	 * One listener is shared by both boxes. It fires whenever a box's checked state changes,
	 * including the programmatic setChecked calls in the refresh methods, not only on user taps.
	 */
	public CompoundButton.OnCheckedChangeListener checkedChangeListener = new LocationSwitchListener(
			ActivityEtcSetting.this);
			
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activityetcsetting,
				getString(R.string.btn_setting_etc_setting));
		initViews();
	}

	private void initViews() {
		setTitleBar(TitleBar.TitleType.DEFAULT, TitleBar.LeftBtnType.BACK,
				TitleBar.RightBtnType.NONE);

		locationCheckBox = (CheckBox) findViewById(R.id.cbLocationService);
		networkCheckBox = (CheckBox) findViewById(R.id.cbNetworkService);

		locationCheckBox.setOnCheckedChangeListener(checkedChangeListener);
		networkCheckBox.setOnCheckedChangeListener(checkedChangeListener);

		locationCheckBox.setOnClickListener(this);
		networkCheckBox.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshLocationCheck();
		refreshNetworkCheck();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.cbLocationService:
			// Resets the box to the real system state straight away, undoing the toggle the tap
			// just made. The box only reflects the setting and cannot change it itself.
			refreshLocationCheck();
			DialogHelper.showGpsSettingDialog((Context) this);
			break;
		case R.id.cbNetworkService:
			refreshNetworkCheck();
			DialogHelper.showNetworkErrorDialog(this);
			break;
		default:
			break;
		}
	}

	private void refreshLocationCheck() {
		locationCheckBox.setChecked(AppUtils.isLocationProviderEnabled(this));
	}

	private void refreshNetworkCheck() {
		networkCheckBox.setChecked(AppUtils.isDeviceSettingEnabled(this));
	}

}
