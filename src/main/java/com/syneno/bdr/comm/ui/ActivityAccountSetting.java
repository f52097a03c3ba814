package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.util.Locale;

import app.core.AccountSettingCallback;
import app.core.AccountSettingDialogCallback;
import app.core.AccountSettingDialogListener;
import app.core.AccountWeightDialogListener;
import app.core.AccountSettingResultHandler;
import app.core.DialogHelper;
import app.core.FormItem;
import app.core.PrefStore;
import app.core.RouteResponseParser;
import app.core.RouteJsonParser;
import app.core.SettingResultCallback;

/** The account settings: nickname, password, height, weight, gender and the emergency number, each in its dialog. */
public class ActivityAccountSetting extends ActivityBase implements View.OnClickListener {

	private TextView accountInput;
	private TextView emailInput;
	private TextView infoView;
	private TextView valueView;
	private FormItem passwordInput = new FormItem();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutWithTitle(R.layout.activityaccountsetting, "");
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NONE);

		accountInput = (TextView) findViewById(R.id.tvAccountNickname);
		emailInput = (TextView) findViewById(R.id.tvAccountEmail);
		infoView = (TextView) findViewById(R.id.tvAccountHeight);
		valueView = (TextView) findViewById(R.id.tvAccountWeight);
		findViewById(R.id.rlNicknameEditBtn).setOnClickListener(this);
		findViewById(R.id.rlPasswordEditBtn).setOnClickListener(this);
		findViewById(R.id.rlHeightEditBtn).setOnClickListener(this);
		findViewById(R.id.rlWeightEditBtn).setOnClickListener(this);
		findViewById(R.id.rlGenderEditBtn).setOnClickListener(this);
		findViewById(R.id.rlEmergencyEditBtn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.rlNicknameEditBtn) {
			DialogHelper.showNicknameDialog(this, new AccountSettingCallback(this), new Bundle());
		} else if (id == R.id.rlPasswordEditBtn) {
			DialogHelper.showPasswordEditDialog(this, new AccountSettingResultHandler(this), new Bundle());
		} else if (id == R.id.rlHeightEditBtn) {
			DialogHelper.showHeightPickerDialog(this, new AccountSettingDialogCallback(this), new Bundle());
		} else if (id == R.id.rlWeightEditBtn) {
			DialogHelper.showWeightUpdateDialog(this, new AccountWeightDialogListener(this), new Bundle());
		} else if (id == R.id.rlGenderEditBtn) {
			DialogHelper.showGenderSelectDialog(this, new AccountSettingDialogListener(this), new Bundle());
		} else if (id == R.id.rlEmergencyEditBtn) {
			// the SOS dialog shows the last stored position
			LatLng last = PrefStore.getLocation();
			Bundle position = new Bundle();
			position.putString(RouteResponseParser.unscrambleText(""), String.format(Locale.US, "%f", last.latitude));
			position.putString(RouteJsonParser.xorDecode(""), String.format(Locale.US, "%f", last.longitude));
			DialogHelper.showEmergencyDialog(this, new SettingResultCallback(this), position);
		}
	}

	public static TextView getAccountInput(ActivityAccountSetting activity) {
		return activity.accountInput;
	}

	public static TextView getEmailInput(ActivityAccountSetting activity) {
		return activity.emailInput;
	}

	public static FormItem getPasswordInput(ActivityAccountSetting activity) {
		return activity.passwordInput;
	}

	public static TextView getInfoView(ActivityAccountSetting activity) {
		return activity.infoView;
	}

	public static TextView getValueView(ActivityAccountSetting activity) {
		return activity.valueView;
	}
}
