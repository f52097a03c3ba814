/*
 * Handles the account-setting dialog's result. Only on a positive result does it show a toast,
 * write two values from the result bundle into the activity's info view and dismiss the dialog.
 */
package app.core;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.places.R;
import com.syneno.bdr.comm.ui.ActivityAccountSetting;
import com.syneno.bdr.comm.utils.RecycleUtils;

/** 대화상자 결과 콜백 */
public class AccountSettingDialogCallback implements ResultCallback {
	public final ActivityAccountSetting activity;

	@Override
	public void onResult(
			boolean result,
			BaseCommonDialog dialog,
			Bundle extra) {
		// On a negative result this callback does nothing and does not dismiss the dialog.
		if (result) {
			Toast.makeText(activity, R.g(""), Toast.LENGTH_SHORT).show();
			ActivityAccountSetting.getInfoView(activity).setText(extra.getString(RecycleUtils.xorDecode("")) + R.g("") + extra.getString(RecycleUtils.xorDecode("")) + R.g(""));

			dialog.dismiss();
		}
	}

	public AccountSettingDialogCallback(ActivityAccountSetting activity) {
		super();
		this.activity = activity;
	}
}
