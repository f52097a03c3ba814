/*
 * DataSource that calls the logout API with the stored account prefix. Its save step then shows a
 * toast, clears the stored phone and agreement flag, finishes all activities and opens the app
 * introduction screen.
 */
package app.core;

import android.content.Intent;
import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivityAppIntroduce;

public class LogoutTask implements DataSource {
	public final ConfirmLoadDialogListener host;
	
	/**
	 * The string arguments are ignored.
	 */
	public BaseApiResponse fetch(String... paramVarArgs) throws ApiException {
		String s = PrefStore.getAccountPrefix();
		return ApiFactory.getDefaultService().logout(s);
	}
	
	public void save(BaseApiResponse paramResponse) {
		Toast.makeText(host.activity, MessageCodec
				.unscramble(""), Toast.LENGTH_SHORT).show();
		PrefStore.setPhone("");
		PrefStore.setAgree(false);
		AppUtils.finishAllActivities();
		host.activity.startActivity(new Intent(host.activity, ActivityAppIntroduce.class));
	}
	
	public LogoutTask(ConfirmLoadDialogListener paramConfirmLoadDialogListener) {
		host = paramConfirmLoadDialogListener;
	}
}
