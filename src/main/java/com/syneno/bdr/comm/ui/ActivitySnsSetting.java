package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.kakao.auth.Session;
import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.DialogHelper;
import app.core.PrefStore;
import app.core.SnsSettingDialog;
import app.core.SnsSettingDialogCallback;
import app.core.SnsSwitchListener;
import app.core.SnsToggleListener;
import app.core.SocialLoginHelper;

/**
 * The SNS settings: Kakao Story and Facebook sharing switched on by signing in to the account, and when to ask
 * about sharing at the start and the end of a ride.
 */
public class ActivitySnsSetting extends ActivityBase implements View.OnClickListener {

	private CompoundButton toggleView;
	private CompoundButton notifySwitch;
	private TextView startSettingView;
	private TextView countSettingView;
	private SparseArray<String> optionLabels = new SparseArray<String>();
	private SocialLoginHelper loginHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutWithTitle(R.layout.activitysnssetting, "");
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NONE);

		optionLabels.put(SnsSettingDialog.DEFAULT_YES_CODE_10, getString(R.string.text_sns_setting_yes));
		optionLabels.put(SnsSettingDialog.DEFAULT_YES_CODE, getString(R.string.text_sns_setting_no));
		optionLabels.put(SnsSettingDialog.DEFAULT_ALWAYS_CODE, getString(R.string.text_sns_setting_always));

		toggleView = (CompoundButton) findViewById(R.id.tbKakaoStory);
		notifySwitch = (CompoundButton) findViewById(R.id.tbFacebook);
		startSettingView = (TextView) findViewById(R.id.tvSnsStartSetting);
		countSettingView = (TextView) findViewById(R.id.tvSnsFinishSetting);
		toggleView.setChecked(PrefStore.isRememberMe());
		toggleView.setOnClickListener(this);
		notifySwitch.setOnClickListener(this);
		startSettingView.setOnClickListener(this);
		countSettingView.setOnClickListener(this);

		loginHelper = new SocialLoginHelper(this);
		loginHelper.initCallbacks();
		loginHelper.startSessionCallback();
		loginHelper.setSessionListener(new SnsSwitchListener(this));
		loginHelper.setLoginListener(new SnsToggleListener(this));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tbKakaoStory) {
			if (toggleView.isChecked()) {
				toggleView.setChecked(false);
				loginHelper.login();
			} else {
				PrefStore.setRememberMe(false);
			}
		} else if (id == R.id.tbFacebook) {
			if (notifySwitch.isChecked()) {
				PrefStore.setNotify(true);
				loginHelper.loginWithReadPermissions();
			} else {
				PrefStore.setNotify(false);
				loginHelper.logOut2();
			}
		} else if (id == R.id.tvSnsStartSetting) {
			DialogHelper.showSnsSettingDialog(this, new SnsSettingDialogCallback(this, SnsSettingDialog.startSettingCode),
					new Bundle(), SnsSettingDialog.startSettingCode);
		} else if (id == R.id.tvSnsFinishSetting) {
			DialogHelper.showSnsSettingDialog(this, new SnsSettingDialogCallback(this, 0), new Bundle(), 0);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		loginHelper.handleActivityResult(requestCode, resultCode, data);
	}

	public static CompoundButton getToggleView(ActivitySnsSetting activity) {
		return activity.toggleView;
	}

	public static CompoundButton getNotifySwitch(ActivitySnsSetting activity) {
		return activity.notifySwitch;
	}

	public static TextView getStartSettingView(ActivitySnsSetting activity) {
		return activity.startSettingView;
	}

	public static TextView getCountSettingView(ActivitySnsSetting activity) {
		return activity.countSettingView;
	}

	public static SparseArray<String> getOptionLabels(ActivitySnsSetting activity) {
		return activity.optionLabels;
	}
}
