/*
 * Dismisses the dialog on every result, whatever the success flag or bundle; the stored activity
 * is not used in onResult.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityAccountSetting;

/* 결과와 관계없이 다이얼로그를 닫는 콜백 */
public class AccountSettingDialogListener implements ResultCallback {
	public final ActivityAccountSetting activity;
	
	public AccountSettingDialogListener(ActivityAccountSetting activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(boolean success, BaseCommonDialog dialog, Bundle arg) {
		dialog.dismiss();
	}
}
