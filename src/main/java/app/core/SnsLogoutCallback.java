/*
 * Data source for signing out. fetch sends a request for the current account; save then clears
 * stored account preferences, ends the SNS session, refreshes the menu, finishes all activities
 * and opens the intro screen.
 */
package app.core;

import android.content.Intent;
import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivityAppIntroduce;
import com.syneno.bdr.comm.ui.ActivitySns;

/** 서버 요청 후 계정 정보를 지우고 소개 화면으로 이동 */
public class SnsLogoutCallback implements DataSource {
	public final ConfirmBackupDialogListener step;

	public SnsLogoutCallback(ConfirmBackupDialogListener step) {
		this.step = step;
	}

	@Override
	public void save(BaseApiResponse result) {
		Toast.makeText(step.activity,
				ExtraKeys.unscramble(""), Toast.LENGTH_SHORT).show();

		PrefStore.setPhone("");
		PrefStore.setAgree(false);
		PrefStore.setDebug(false);
		((ActivitySns) step.activity).clearSession();
		((ActivitySns) step.activity).refreshMenu();
		// step.activity must be an ActivitySns, or the two casts above throw ClassCastException.
		AppUtils.finishAllActivities();
		step.activity.startActivity(new Intent(step.activity, ActivityAppIntroduce.class));
	}

	@Override
	public BaseApiResponse fetch(String... strings) throws ApiException {
		ApiContract service = ApiFactory.getDefaultService();
		BaseApiResponse result = service.call(PrefStore.getAccountPrefix());
		return result;
	}
}
