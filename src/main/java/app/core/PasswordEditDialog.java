package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.utils.RecycleUtils;
import com.nshc.nfilter.NFilter;

public class PasswordEditDialog extends CommonDialog {

	public static final int FIELD_CURRENT		= 1;
	public static final int FIELD_NEW			= 2;
	public static final int FIELD_CONFIRM		= 3;
	
	private EditText confirmPasswordInput;
	private EditText newPasswordInput;
	private EditText currentPasswordInput;
	private Button confirmButton;
	private NFilter filter;
	private String hint							= "";
	private String newHint						= "";
	private String currentData;
	private String newData;
	private Activity activity;
	
	private DataSource listener3;

	public PasswordEditDialog(Activity context, ResultCallback callback, Bundle param) {
		super(context, callback, param);
		
		this.listener3								= new ProfileSaveTask(this);
		
		this.activity								= context;
		
		setNegativeVisible(false);
		setCustomView(View.inflate(this.context, R.layout.dialog_password_edit, null));
		setTitleText(context.getString(R.string.title_dialog_password_edit));
		setButtonsVisible(false);
		
		bindViews();
		initFilter();
	}

	private void bindViews() {
		currentPasswordInput			= (EditText)findViewById(R.id.etCurrentPassword);
		newPasswordInput				= (EditText)findViewById(R.id.etNewPassword);
		confirmPasswordInput			= (EditText)findViewById(R.id.etNewPasswordConfirm);

		currentPasswordInput.setOnTouchListener(new ClearTextListener(this));
		newPasswordInput.setOnTouchListener(new ClearFieldTouchListener(this));
		confirmPasswordInput.setOnTouchListener(new ConfirmPasswordClearTouchListener(this));

		confirmButton					= (Button)findViewById(R.id.btnPasswordEdit);
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
	}

	public static EditText getNewPasswordInput(PasswordEditDialog p) {
		return p.newPasswordInput;
	}

	public static String getCurrentData(PasswordEditDialog p) {
		return p.currentData;
	}

	public static EditText getCurrentPasswordInput(PasswordEditDialog p) {
		return p.currentPasswordInput;
	}

	public static NFilter getFilter(PasswordEditDialog p) {
		return p.filter;
	}

	public static String getNewData(PasswordEditDialog p) {
		return p.newData;
	}

	public static DataSource getListener(PasswordEditDialog p) {
		return p.listener3;
	}

	public static boolean validate(PasswordEditDialog p) {
		return p.validateFields();
	}

	public static EditText getConfirmPasswordInput(PasswordEditDialog p) {
		return p.confirmPasswordInput;
	}

	private boolean validateFields() {
		if (currentPasswordInput.getText().toString().length() < 5) {
			// 비밀번호 필드가 5글자 미만일때
			Toast.makeText(context, RecycleUtils.xorDecode(""), Toast.LENGTH_SHORT).show();
			return false;
		} else if (newPasswordInput.getText().toString().length() < 5) {
			// 새 비밀번호가 5글자 미만일때
			Toast.makeText(context, ApiException.unscramble(""), Toast.LENGTH_SHORT).show();
			return false;
		} else if (!confirmPasswordInput.getText().toString().equals(newPasswordInput.getText().toString())) {
			Toast.makeText(context, RecycleUtils.xorDecode(""), Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
	
	private void initFilter() {
		filter							= new NFilter(activity);
		// 노패딩 설정
		filter.setNoPadding(true);
		// plain data 사용시 설정
		filter.setPlainDataEnable(true);
		// 백그라운드 터치하면 자판 사라짐 방지
		filter.setBackgroundClickClose(false);
		// 커스텀 자판 사용 설정
		filter.setCustomDisplay(true);
        filter.registerReceiver();
        
		ServiceCallTask task				= new ServiceCallTask(activity, new PublicKeyTask(this), false);
		task.execute();
	}
	
	public void setFieldValue(String plain, String presented, int defaultSelected) {
		if (defaultSelected == FIELD_CURRENT) {
			currentPasswordInput.setText(presented);
			currentData					= plain;
		} else if (defaultSelected == FIELD_NEW) {
			newPasswordInput.setText(presented);
			newData						= plain;
		} else if (defaultSelected == FIELD_CONFIRM) {
			confirmPasswordInput.setText(presented);
			newData						= plain;
		}
	}

}
