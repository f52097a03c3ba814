/*
 * Screen for verifying a phone number with a code. Requesting a code checks the number and runs a
 * ServiceCallTask with SignupCheckHandler; confirming checks the code's length and runs one with
 * SignupCheckTask. startCountdown and cancelCountdown manage a one-second Timer driven by
 * SignupCheckTimerTask. Code outside the class reaches these methods through the static invoke
 * methods and reaches the views through the static getters. onDestroy cancels the timer and stops
 * TreckingBgService.
 */
package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.coordinatorlayout.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syneno.bdr.TreckingBgService;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.util.Timer;
import java.util.TimerTask;

import app.core.AppUtils;
import app.core.DataSource;
import app.core.DialogHelper;
import app.core.InputUtils;
import app.core.ServiceCallTask;
import app.core.SignupCheckClickListener;
import app.core.SignupCheckDialogListener;
import app.core.SignupCheckHandler;
import app.core.SignupCheckTask;
import app.core.SignupCheckTimerTask;

public class ActivitySignupCheck extends
		ActivityBase implements View.OnClickListener {

	private ServiceCallTask certTask;

	private Timer checkTimer;
	private TimerTask checkTimerTask;

	private static final int COUNTDOWN_SECONDS = 180;
	private TextView timerText;

	private Button okButton;

	private EditText phoneInput;
	private EditText certInput;
	private Button noReqButton;

	/**
	 * All three collaborators hold this activity and are created once when the activity is
	 * constructed.
	 */
	private View.OnClickListener clickListener = new SignupCheckClickListener(this);
	private DataSource certRequestCallback = new SignupCheckHandler(this);
	private DataSource certCheckCallback = new SignupCheckTask(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutWithTitle(com.syneno.bdr.R.layout.activitysignupcheck,
				getString(com.syneno.bdr.R.string.title_signup_check));

		initViews();
	}

	private void initViews() {
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.CANCEL,
				TitleBar.RightBtnType.NEXT);
		// The title bar's cancel and next buttons go to clickListener, while the two on-screen
		// buttons go to onClick.
		setTitleBarClickListener(clickListener);

		okButton = (Button) findViewById(com.syneno.bdr.R.id.btnCertOk);
		noReqButton = (Button) findViewById(com.syneno.bdr.R.id.btnCertNoReq);

		okButton.setOnClickListener(this);
		noReqButton.setOnClickListener(this);

		phoneInput = (EditText) findViewById(com.syneno.bdr.R.id.etPhoneNumber);
		certInput = (EditText) findViewById(com.syneno.bdr.R.id.etCertNumber);

		
		phoneInput.setFilters(InputUtils.buildPhoneFilters());
		certInput.setFilters(InputUtils.buildFilters());

		// 전화 번호 디폴트 자동 셋팅
		phoneInput.setText(AppUtils.getPhoneNumber(this));

		timerText = (TextView) findViewById(com.syneno.bdr.R.id.tvTimer);

	}

	/**
	 * Rejects an empty code or one shorter than 6 characters with a toast; otherwise the task gets
	 * its data through certCheckCallback.
	 */
	private void verifyCode(final String certNumber) {

		if (InputUtils.isEmpty(certNumber) || certNumber.length() < 6) {
			Toast.makeText(this, R.g(""), Toast.LENGTH_SHORT).show();
			return;
		}

		certTask = new ServiceCallTask(this, certCheckCallback, false);
		certTask.execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.syneno.bdr.R.id.btnCertOk:
			verifyCode(certInput.getText().toString());
			break;
		case com.syneno.bdr.R.id.btnCertNoReq:
			requestCert(phoneInput.getText().toString());
			break;
		default:
			break;
		}
	}

	private void requestCert(String phone) {

		// The number must have at least 11 characters and start with a fixed prefix, or a toast is
		// shown and no request is sent.
		if (InputUtils.isEmpty(phone) || phone.length() < 11
				|| (!InputUtils.isEmpty(phone) && !phone.startsWith(R.g("")))) {
			Toast.makeText(this, com.kakao.util.R.g(""), Toast.LENGTH_SHORT)
					.show();
			return;
		}

		certTask = new ServiceCallTask(this, certRequestCallback, false);
		certTask.execute();

	}

	/**
	 * Enables confirmation and relabels the request button. Any running timer is cancelled and
	 * dropped first, so a repeated request leaves only one timer ticking. The new task runs at
	 * once and then every 1000 ms.
	 */
	private void startCountdown() {
		okButton.setEnabled(true);
		noReqButton.setText(com.kakao.util.R.g(""));

		if (this.checkTimer != null) {
			this.checkTimer.cancel();
			this.checkTimer.purge();
			this.checkTimer = null;
			this.checkTimerTask.cancel();
			this.checkTimerTask = null;
		}

		this.checkTimerTask = new SignupCheckTimerTask(this);
		this.checkTimer = new Timer();
		this.checkTimer.schedule(checkTimerTask, 0, 1000);

	}

	/**
	 * Needs startCountdown to have run first, since it uses checkTimer and checkTimerTask without
	 * null checks. It stops the timer, clears the code, disables confirmation and shows an alert.
	 */
	private void cancelCountdown() {
		this.checkTimerTask.cancel();
		this.checkTimer.cancel();
		this.checkTimer.purge();

		timerText.setText(R.g(""));
		okButton.setEnabled(false);
		certInput.setText("");
		DialogHelper.showAlertDialog(this, getString(com.syneno.bdr.R.string.title_main),
				com.kakao.util.R.g(""),
				new SignupCheckDialogListener(this));
	}

	public static Button getNoReqButton(ActivitySignupCheck activitySignupCheck) {
		return activitySignupCheck.noReqButton;
	}

	public static EditText getCertInput(ActivitySignupCheck activitySignupCheck) {
		return activitySignupCheck.certInput;
	}

	public static Button getOkButton(ActivitySignupCheck activitySignupCheck) {
		return activitySignupCheck.okButton;
	}

	public static TextView getTimerText(ActivitySignupCheck activitySignupCheck) {
		return activitySignupCheck.timerText;
	}

	public static void invokeStartCountdown(ActivitySignupCheck activitySignupCheck) {
		activitySignupCheck.startCountdown();
	}

	public static void invokeCancelCountdown(ActivitySignupCheck activitySignupCheck) {
		activitySignupCheck.cancelCountdown();
	}

	public static EditText getPhoneInput(ActivitySignupCheck activitySignupCheck) {
		return activitySignupCheck.phoneInput;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The timer is cancelled, if one exists, so its task stops ticking after the screen is
		// gone.
		if (this.checkTimer != null) {
			this.checkTimer.cancel();
		}
		stopService(new Intent(this, TreckingBgService.class));
	 }

}
