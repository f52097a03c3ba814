package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.nshc.nfilter.NFilter;
import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.io.File;

import app.core.DialogHelper;
import app.core.InputUtils;
import app.core.LoginRedirectListener;
import app.core.SignupPublicKeyTask;
import app.core.ServiceCallTask;
import app.core.SignupDialogHandler;
import app.core.SignupInputDialogListener;
import app.core.SignupInputResultListener;
import app.core.SignupInputTouchListener;
import app.core.SignupTask;
import app.core.SignupTextListener;
import app.core.TripInfo;

/** Sign up after the phone check: ID, password, nickname, birthday, gender and region, then the request. */
public class ActivitySignupInput extends ActivityBase implements View.OnClickListener {

	private EditText idInput;
	private EditText passwordInput;
	private TextView inputView;
	private TextView dateView;
	private TextView selectionView;
	private TextView detailView;
	private CheckBox agreeCheckBox;
	private NFilter nFilter;
	private File profilePhoto;
	private TripInfo tripInfo;
	private int year = 1980;
	private int month = 1;
	private int day = 1;
	private int selectedValue = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutWithTitle(R.layout.activitysignupinput, "");
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NONE);

		idInput = (EditText) findViewById(R.id.etSignupId);
		idInput.setFilters(InputUtils.getInputFilters());
		passwordInput = (EditText) findViewById(R.id.etSignupPassword);
		inputView = (TextView) findViewById(R.id.tvSignupNickname);
		dateView = (TextView) findViewById(R.id.tvSignupBirthday);
		selectionView = (TextView) findViewById(R.id.tvSignupGender);
		detailView = (TextView) findViewById(R.id.tvSignupRegion);
		agreeCheckBox = (CheckBox) findViewById(R.id.cbSignupAgree);
		nFilter = new NFilter(this);
		passwordInput.setOnTouchListener(new SignupInputTouchListener(this));
		inputView.setOnClickListener(this);
		dateView.setOnClickListener(this);
		selectionView.setOnClickListener(this);
		detailView.setOnClickListener(this);
		findViewById(R.id.btnSignupSend).setOnClickListener(this);

		new ServiceCallTask(this, new SignupPublicKeyTask(this), false).execute();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tvSignupNickname) {
			DialogHelper.showNicknameDialog(this, new SignupTextListener(this), new Bundle());
		} else if (id == R.id.tvSignupBirthday) {
			DialogHelper.showBirthdayPickerDialog(this, new SignupDialogHandler(this), new Bundle());
		} else if (id == R.id.tvSignupGender) {
			DialogHelper.showGenderSelectDialog(this, new SignupInputDialogListener(this), new Bundle());
		} else if (id == R.id.tvSignupRegion) {
			DialogHelper.showInviteEmployeeDialog(this, new SignupInputResultListener(this), new Bundle());
		} else if (id == R.id.btnSignupSend) {
			if (InputUtils.isEmpty(idInput.getText()) || InputUtils.isEmpty(passwordInput.getText())) {
				Toast.makeText(this, InputUtils.isEmpty(idInput.getText()) ? R.string.msg_login_input_email
						: R.string.msg_login_input_password, Toast.LENGTH_SHORT).show();
				return;
			}
			new ServiceCallTask(this, new SignupTask(this), false).execute();
		}
	}

	public static void onSignupComplete(ActivitySignupInput activity) {
		DialogHelper.showSignupCompleteDialog(activity, new LoginRedirectListener(activity));
	}

	public static NFilter getKeyField(ActivitySignupInput activity) {
		return activity.nFilter;
	}

	public static NFilter getCustomInput(ActivitySignupInput activity) {
		return activity.nFilter;
	}

	public static EditText getIdInput(ActivitySignupInput activity) {
		return activity.idInput;
	}

	public static EditText getTextInput(ActivitySignupInput activity) {
		return activity.passwordInput;
	}

	public static String getPassword(ActivitySignupInput activity) {
		return activity.passwordInput.getText().toString();
	}

	public static String getNickname(ActivitySignupInput activity) {
		return activity.inputView.getText().toString();
	}

	public static File getProfilePhoto(ActivitySignupInput activity) {
		return activity.profilePhoto;
	}

	public static CheckBox getAgreeCheckBox(ActivitySignupInput activity) {
		return activity.agreeCheckBox;
	}

	public static TextView getInputView(ActivitySignupInput activity) {
		return activity.inputView;
	}

	public static TextView getDateView(ActivitySignupInput activity) {
		return activity.dateView;
	}

	public static TextView getSelectionView(ActivitySignupInput activity) {
		return activity.selectionView;
	}

	public static TextView getDetailView(ActivitySignupInput activity) {
		return activity.detailView;
	}

	public static TripInfo getTripInfo(ActivitySignupInput activity) {
		return activity.tripInfo;
	}

	public static void setTripInfo(ActivitySignupInput activity, TripInfo tripInfo) {
		activity.tripInfo = tripInfo;
	}

	public static int getYear(ActivitySignupInput activity) {
		return activity.year;
	}

	public static int getMonth(ActivitySignupInput activity) {
		return activity.month;
	}

	public static int getDay(ActivitySignupInput activity) {
		return activity.day;
	}

	public static int getBirthYear(ActivitySignupInput activity) {
		return activity.year;
	}

	public static int getBirthMonth(ActivitySignupInput activity) {
		return activity.month;
	}

	public static int getBirthDay(ActivitySignupInput activity) {
		return activity.day;
	}

	public static void setYear(ActivitySignupInput activity, int year) {
		activity.year = year;
	}

	public static void setMonth(ActivitySignupInput activity, int month) {
		activity.month = month;
	}

	public static void setDay(ActivitySignupInput activity, int day) {
		activity.day = day;
	}

	public static int getGender(ActivitySignupInput activity) {
		return activity.selectedValue;
	}

	public static int getSelectedValue(ActivitySignupInput activity) {
		return activity.selectedValue;
	}

	public static void setSelectedValue(ActivitySignupInput activity, int value) {
		activity.selectedValue = value;
	}
}
