package app.core;

import android.app.Activity;
import android.view.View;

/** The password dialog's confirm button: checks the fields, then sends the change (ProfileSaveTask). */
public class ConfirmClickListener implements View.OnClickListener {
	public final PasswordEditDialog owner;

	public ConfirmClickListener(PasswordEditDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (PasswordEditDialog.validate(owner)) {
			new ServiceCallTask((Activity) owner.context, PasswordEditDialog.getListener(owner), false).execute();
		}
	}
}
