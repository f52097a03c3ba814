package com.syneno.bdr.comm.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.nshc.nfilter.NFilter;
import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.AppUtils;
import app.core.InputUtils;
import app.core.LoginClickListener;
import app.core.LoginKeyListener;
import app.core.LoginRequestTask;
import app.core.LoginTouchListener;
import app.core.ServiceCallTask;

public class ActivityLogin extends ActivityBase implements View.OnClickListener {

	public static Context context;

	private EditText emailInput;
	private EditText passwordInput;
	private CheckBox autoLoginCheck;
	private NFilter nFilter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setLayoutWithTitle(R.layout.activitylogin, "");
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.CANCEL, TitleBar.RightBtnType.NEXT);
		setTitleBarClickListener(new LoginClickListener(this));

		emailInput = (EditText) findViewById(R.id.etLoginEmail);
		passwordInput = (EditText) findViewById(R.id.etLoginPassword);
		autoLoginCheck = (CheckBox) findViewById(R.id.cbAutoLogin);
		findViewById(R.id.btnLogin).setOnClickListener(this);
		findViewById(R.id.btnFindAccount).setOnClickListener(this);
		findViewById(R.id.btnSignup).setOnClickListener(this);

		nFilter = new NFilter(this);
		passwordInput.setOnTouchListener(new LoginTouchListener(this));

		// the password keypad encrypts with the server's public key
		new ServiceCallTask(this, new LoginKeyListener(this), false).execute();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnLogin) {
			if (InputUtils.isEmpty(emailInput.getText().toString().trim())) {
				Toast.makeText(this, R.string.msg_login_input_email, Toast.LENGTH_SHORT).show();
				return;
			}
			if (InputUtils.isEmpty(getPassword(this))) {
				Toast.makeText(this, R.string.msg_login_input_password, Toast.LENGTH_SHORT).show();
				return;
			}
			new ServiceCallTask(this, new LoginRequestTask(this), false).execute();
		} else if (id == R.id.btnFindAccount) {
			startActivity(new Intent(this, ActivityFindAccountInfo.class));
		} else if (id == R.id.btnSignup) {
			startActivity(new Intent(this, ActivitySignupCheck.class));
		}
	}

	// the Kakao account was unlinked: back to the program's start
	public void onUnlinked() {
		AppUtils.finishAllActivities();
		startActivity(new Intent(this, ActivityIntro.class));
	}

	public static NFilter getEncryptor(ActivityLogin activity) {
		return activity.nFilter;
	}

	public static NFilter getCustomInput(ActivityLogin activity) {
		return activity.nFilter;
	}

	public static EditText getEmailInput(ActivityLogin activity) {
		return activity.emailInput;
	}

	public static EditText getTextInput(ActivityLogin activity) {
		return activity.passwordInput;
	}

	public static String getPassword(ActivityLogin activity) {
		return activity.passwordInput.getText().toString();
	}

	public static CheckBox getAutoLoginCheck(ActivityLogin activity) {
		return activity.autoLoginCheck;
	}
}
