package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.syneno.bdr.R;

public class SnsSettingDialog extends CommonDialog {
	
	public static final int DEFAULT_YES_CODE_10 = 10;
	public static final int DEFAULT_YES_CODE = 20;
	public static final int DEFAULT_ALWAYS_CODE = 30;
	public static int startSettingCode = 100;
	public static int maxWidth = 200;

	private AdapterView.OnItemClickListener itemClickListener = new ListItemClickListener(this);
	private RadioGroup radioGroup;
	private int settingValue;
	
	public SnsSettingDialog(Context context, ResultCallback listener, Bundle extras, int settingCode) {
		super(context, listener, extras);
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		settingValue = settingCode;
		setButtonsVisible(false);
		setCustomView(View.inflate(this.context, R.layout.dialog_sns_setting_select, null));
        setTitle(settingValue == startSettingCode?R.string.title_dialog_sns_start_setting:R.string.title_dialog_sns_finish_setting);
		
		initViews();
	}
	
	private void initViews() {
		radioGroup = (RadioGroup) findViewById(R.id.rgSnsSetting);
		radioGroup.setOnCheckedChangeListener(new SnsConfirmChangeListener(this));
		
		if (extras != null) {
			int value = extras.getInt(android.arch.lifecycle.livedata.core.R.g(""), -1);
			
			if (value > -1) {
                if (value == DEFAULT_YES_CODE_10) {
                    radioGroup.check(R.id.rbtnSnsYes);
                } else if (value == DEFAULT_YES_CODE) {
                    radioGroup.check(R.id.rbtnSnsNo);
                } else if (value == DEFAULT_ALWAYS_CODE) {
                    radioGroup.check(R.id.rbtnSnsAlwaysConfirm);
                }
			}
		}
	}
}
