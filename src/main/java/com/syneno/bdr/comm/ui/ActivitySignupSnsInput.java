package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.DialogHelper;
import app.core.ServiceCallTask;
import app.core.SignupLoginCallback;
import app.core.SignupResultListener;
import app.core.SignupSnsInputCallback;
import app.core.SignupSnsResultHandler;
import app.core.SnsSignupTask;
import app.core.TravelSearchItem;

/** Sign up after an SNS sign-in: name, nickname, birthday and gender, then the request (SnsSignupTask). */
public class ActivitySignupSnsInput extends ActivityBase implements View.OnClickListener {

	private EditText nameField;
	private TextView inputView;
	private TextView dateView;
	private TextView inputField;
	private CheckBox agreeCheckbox;
	private TravelSearchItem snsAccount;
	private int year = 1980;
	private int month = 1;
	private int day = 1;
	private int resultType = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutWithTitle(R.layout.activitysignupsnsinput, "");
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NONE);

		nameField = (EditText) findViewById(R.id.etSignupSnsName);
		inputView = (TextView) findViewById(R.id.tvSignupSnsNickname);
		dateView = (TextView) findViewById(R.id.tvSignupSnsBirthday);
		inputField = (TextView) findViewById(R.id.tvSignupSnsGender);
		agreeCheckbox = (CheckBox) findViewById(R.id.cbSignupSnsAgree);
		inputView.setOnClickListener(this);
		dateView.setOnClickListener(this);
		inputField.setOnClickListener(this);
		findViewById(R.id.btnSignupSnsSend).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tvSignupSnsNickname) {
			DialogHelper.showNicknameDialog(this, new SignupSnsInputCallback(this), new Bundle());
		} else if (id == R.id.tvSignupSnsBirthday) {
			DialogHelper.showBirthdayPickerDialog(this, new SignupResultListener(this), new Bundle());
		} else if (id == R.id.tvSignupSnsGender) {
			DialogHelper.showGenderSelectDialog(this, new SignupSnsResultHandler(this), new Bundle());
		} else if (id == R.id.btnSignupSnsSend) {
			new ServiceCallTask(this, new SnsSignupTask(this), false).execute();
		}
	}

	public static void finishSignup(ActivitySignupSnsInput activity) {
		DialogHelper.showSignupCompleteDialog(activity, new SignupLoginCallback(activity));
	}

	public static EditText getNameField(ActivitySignupSnsInput activity) {
		return activity.nameField;
	}

	public static TravelSearchItem getSnsAccount(ActivitySignupSnsInput activity) {
		return activity.snsAccount;
	}

	public static TextView getInputView(ActivitySignupSnsInput activity) {
		return activity.inputView;
	}

	public static TextView getInputField(ActivitySignupSnsInput activity) {
		return activity.inputField;
	}

	public static TextView getDateView(ActivitySignupSnsInput activity) {
		return activity.dateView;
	}

	public static CheckBox getAgreeCheckbox(ActivitySignupSnsInput activity) {
		return activity.agreeCheckbox;
	}

	public static int getYear(ActivitySignupSnsInput activity) {
		return activity.year;
	}

	public static int getMonth(ActivitySignupSnsInput activity) {
		return activity.month;
	}

	public static int getDay(ActivitySignupSnsInput activity) {
		return activity.day;
	}

	public static void setYear(ActivitySignupSnsInput activity, int year) {
		activity.year = year;
	}

	public static void setMonth(ActivitySignupSnsInput activity, int month) {
		activity.month = month;
	}

	public static void setDay(ActivitySignupSnsInput activity, int day) {
		activity.day = day;
	}

	public static int getGenderCode(ActivitySignupSnsInput activity) {
		return activity.resultType;
	}

	public static int getSnsType(ActivitySignupSnsInput activity) {
		return activity.resultType;
	}

	public static void setResultType(ActivitySignupSnsInput activity, int type) {
		activity.resultType = type;
	}
}
