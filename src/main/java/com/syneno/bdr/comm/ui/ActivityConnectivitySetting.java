/*
 * Shows a connectivity settings menu with four tappable rows. Two rows open other settings
 * screens, one starts an external component through an explicit intent, and one opens an emergency
 * phone dialog. The emergency row's label shows the stored session token when one exists and a
 * description string otherwise. The dialog is kept in a field so that, when a picker returns with
 * request code 100, the value read from the picked row can be passed to it through showPhone.
 */
package com.syneno.bdr.comm.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.EmergencyPhoneDialog;
import app.core.ItemListParser;
import app.core.InputUtils;
import app.core.ConnectivityDialogCallback;
import app.core.PrefStore;

public class ActivityConnectivitySetting extends ActivityMenu implements
		View.OnClickListener {

	private RelativeLayout snsSettingBtn;
	private RelativeLayout navigationBtn;
	private RelativeLayout hardwareSettingBtn;
	private RelativeLayout emergencyContactBtn;
	private TextView emergencyContactText;

	private EmergencyPhoneDialog emergencyPhoneDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentLayout must run before initViews, because every findViewById there depends on
		// the inflated layout.
		setContentLayout(R.layout.activityconnectivitysetting,
				getString(R.string.btn_setting_connectivity_setting));
		initViews();
	}

	private void initViews() {
		setTitleBar(TitleBar.TitleType.DEFAULT, TitleBar.LeftBtnType.BACK,
				TitleBar.RightBtnType.NONE);

		snsSettingBtn = (RelativeLayout) findViewById(R.id.rlSnsSettingBtn);
		navigationBtn = (RelativeLayout) findViewById(R.id.rlNavigationBtn);
		hardwareSettingBtn = (RelativeLayout) findViewById(R.id.rlHardwareSettingBtn);
		emergencyContactBtn = (RelativeLayout) findViewById(R.id.rlEmergencyContactBtn);

		snsSettingBtn.setOnClickListener(this);
		navigationBtn.setOnClickListener(this);
		hardwareSettingBtn.setOnClickListener(this);
		emergencyContactBtn.setOnClickListener(this);

		emergencyContactText = (TextView) findViewById(R.id.tvEmergencyContact);

		// The label is set only here, during creation, so a token stored while this screen is open
		// appears only after the screen is recreated.
		if (InputUtils.isEmpty(PrefStore.getSessionToken())) {
			emergencyContactText
					.setText(R.string.text_setting_emergency_contact_desc);
		} else {
			emergencyContactText.setText(PrefStore.getSessionToken());
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rlSnsSettingBtn:
			startActivity(new Intent(this, ActivitySnsSetting.class));
			break;
		case R.id.rlNavigationBtn:
			startActivity(new Intent(this, ActivityNaviAppSetting.class));
			break;
		case R.id.rlHardwareSettingBtn:
			Log.d(android.support.mediacompat.R.g(""), ItemListParser.decode(""));
			Intent intent = new Intent(android.support.mediacompat.R.g(""));
			// setComponent fixes the target package and class, so the action string alone does not
			// choose which app receives the intent.
			intent.setComponent(new ComponentName(ItemListParser.decode(""),
					android.support.mediacompat.R.g("")));
			startActivity(intent);
			break;
		case R.id.rlEmergencyContactBtn:
			showEmergencyDialog();
			break;
		default:
			break;
		}
	}

	private void showEmergencyDialog() {
		// Each tap builds a new dialog and replaces the earlier reference, so onActivityResult
		// always talks to the most recently created dialog.
		emergencyPhoneDialog = new EmergencyPhoneDialog(this,
				new ConnectivityDialogCallback(this), new Bundle());
		emergencyPhoneDialog.show();
	}

	/**
	 * Static accessor that lets outside classes holding this activity reach the private label and
	 * change its text.
	 */
	public static TextView getEmergencyContactText(
			ActivityConnectivitySetting activityConnectivitySetting) {
		return activityConnectivitySetting.emergencyContactText;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request 100: hand the second column of the picked row to the open dialog
		if (resultCode == RESULT_OK && requestCode == 100) {
			// Before the first tap on the emergency row no dialog exists, so a result arriving
			// then is dropped.
			if (emergencyPhoneDialog != null) {
				// The projection order decides what index 1 means below: swapping the two column
				// names would pass the other column to showPhone. moveToFirst puts the cursor on
				// the first returned row before it is read.
				Cursor cur = getContentResolver().query(data.getData(),
						new String[] { android.support.mediacompat.R.g(""),
								ItemListParser.decode("") }, null, null, null);
				cur.moveToFirst();
				emergencyPhoneDialog.showPhone(cur.getString(1));
				cur.close();
			}
		}
	}

}
