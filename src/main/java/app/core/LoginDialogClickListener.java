package app.core;

import android.content.DialogInterface;

import com.syneno.bdr.comm.ui.ActivityLogin;

public class LoginDialogClickListener implements DialogInterface.OnClickListener {
	public final ActivityLogin activity;

	public LoginDialogClickListener(ActivityLogin activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
