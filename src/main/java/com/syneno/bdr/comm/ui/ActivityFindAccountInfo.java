package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.DialogHelper;
import app.core.FindAccountCallback;
import app.core.FindAccountBirthdayCallback;
import app.core.FindAccountClickListener;
import app.core.FindTypeCheckListener;
import app.core.ServiceCallTask;

public class ActivityFindAccountInfo extends ActivityBase implements View.OnClickListener {

	public enum FindType {
		ID, PASSWORD
	}

	private FindType findType = FindType.ID;
	private EditText idInput;
	private EditText emailInput;
	private TextView valueView;
	private View optionalInputView;
	private int firstValue = 1980;
	private int secondValue = 1;
	private int thirdValue = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayoutWithTitle(R.layout.activityfindaccountinfo, "");
		setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.CANCEL, TitleBar.RightBtnType.NEXT);
		setTitleBarClickListener(new FindAccountClickListener(this));

		((RadioGroup) findViewById(R.id.rgFindType)).setOnCheckedChangeListener(new FindTypeCheckListener(this));
		idInput = (EditText) findViewById(R.id.etFindId);
		emailInput = (EditText) findViewById(R.id.etFindEmail);
		valueView = (TextView) findViewById(R.id.tvFindBirthday);
		optionalInputView = findViewById(R.id.llFindIdInput);
		optionalInputView.setVisibility(View.GONE);
		valueView.setOnClickListener(this);
		findViewById(R.id.btnFindAccount).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tvFindBirthday) {
			DialogHelper.showBirthdayPickerDialog(this, new FindAccountBirthdayCallback(this), new Bundle());
			return;
		}
		new ServiceCallTask(this, new FindAccountCallback(this), false).execute();
	}

	public static FindType getFindType(ActivityFindAccountInfo activity) {
		return activity.findType;
	}

	public static void setFindType(ActivityFindAccountInfo activity, FindType findType) {
		activity.findType = findType;
	}

	public static EditText getIdInput(ActivityFindAccountInfo activity) {
		return activity.idInput;
	}

	public static EditText getEmailInput(ActivityFindAccountInfo activity) {
		return activity.emailInput;
	}

	public static View getOptionalInputView(ActivityFindAccountInfo activity) {
		return activity.optionalInputView;
	}

	public static TextView getValueView(ActivityFindAccountInfo activity) {
		return activity.valueView;
	}

	public static int getBirthYear(ActivityFindAccountInfo activity) {
		return activity.firstValue;
	}

	public static int getBirthMonth(ActivityFindAccountInfo activity) {
		return activity.secondValue;
	}

	public static int getBirthDay(ActivityFindAccountInfo activity) {
		return activity.thirdValue;
	}

	public static int getTypeCode(ActivityFindAccountInfo activity) {
		return activity.findType.ordinal();
	}

	public static int getFirstValue(ActivityFindAccountInfo activity) {
		return activity.firstValue;
	}

	public static int getSecondValue(ActivityFindAccountInfo activity) {
		return activity.secondValue;
	}

	public static int getThirdValue(ActivityFindAccountInfo activity) {
		return activity.thirdValue;
	}

	public static void setFirstValue(ActivityFindAccountInfo activity, int value) {
		activity.firstValue = value;
	}

	public static void setSecondValue(ActivityFindAccountInfo activity, int value) {
		activity.secondValue = value;
	}

	public static void setThirdValue(ActivityFindAccountInfo activity, int value) {
		activity.thirdValue = value;
	}
}
