package app.core;

import android.content.DialogInterface;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
	public final SecurityCallbackListener owner;

	public FinishOnClickListener(SecurityCallbackListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface alert, int which) {
		owner.activity.finish();
	}
}
