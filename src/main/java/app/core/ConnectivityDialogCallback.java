/*
 * On a positive dialog result, takes a string from the result bundle, shows it in the emergency
 * contact field and saves it with PrefStore.setToken. This callback never dismisses the dialog.
 */
package app.core;

import android.os.Bundle;
import android.support.compat.R;

import com.syneno.bdr.comm.ui.ActivityConnectivitySetting;

/** 대화상자 결과 콜백 */
public class ConnectivityDialogCallback implements ResultCallback {
	public final ActivityConnectivitySetting activity;

	@Override
	public void onResult(
			boolean result,
			BaseCommonDialog dialog,
			Bundle extra) {
		if (result) {
			// If the key is absent, Bundle.getString returns null, and that null is passed to both
			// calls below.
			String token = extra.getString(R.g(""));
			ActivityConnectivitySetting.getEmergencyContactText(activity).setText(token);
			PrefStore.setToken(token);
		}
	}


	public ConnectivityDialogCallback(ActivityConnectivitySetting activity) {
		this.activity = activity;
	}
}
