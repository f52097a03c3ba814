/*
 * Reacts to the result of the account dialog opened from ActivityAccountSetting. On success it
 * copies the returned account into the screen's input, shows a short toast, saves the account
 * through TreckingApplication and closes the dialog.
 */
package app.core;

import android.os.Bundle;
import android.widget.Toast;

import com.google.maps.android.R;
import com.syneno.bdr.TreckingApplication;
import com.syneno.bdr.comm.trecking.ButtonActions;
import com.syneno.bdr.comm.ui.ActivityAccountSetting;

public class AccountSettingCallback implements ResultCallback {
	public final ActivityAccountSetting activity;

	public AccountSettingCallback(ActivityAccountSetting activity) {
		super();
		this.activity = activity;
	}

	/**
	 * When success is false nothing runs, so the dialog stays open and the account field and saved
	 * value are unchanged.
	 */
	@Override
	public void onResult(boolean success, BaseCommonDialog dialog, Bundle result) {
		if(success) {
			// The same bundle key is read here and again when saving, so the field and the saved
			// account always match.
			ActivityAccountSetting.getAccountInput(this.activity).setText(result.getString(R.g("")));
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(this.activity, ButtonActions.decodeString(""), 0).show();
			TreckingApplication.saveAccount(result.getString(R.g("")));
			// Dismissing comes last, so the dialog only closes after the value has been shown and
			// saved.
			dialog.dismiss();
		}
	}
}
