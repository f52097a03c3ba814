/*
 * Handles the two buttons of the emergency dialog. Each builds an Intent with an action, the
 * dialog's summary text and more extras, sets a MIME type, starts it from the dialog's context and
 * dismisses the dialog. Clicks on any other view id do nothing.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.syneno.bdr.R;

public class EmergencyClickListener implements View.OnClickListener {
	public final EmergencyDialog dialog;

	public EmergencyClickListener(EmergencyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.llBtnEmergency119:
				Intent intent = new Intent(android.support.swiperefreshlayout.R.g(""));
				intent.putExtra(kr.co.cynenia.fpms.sdk.R.g(""), EmergencyDialog.getSummary(dialog));
				intent.putExtra(android.support.swiperefreshlayout.R.g(""), kr.co.cynenia.fpms.sdk.R.g(""));
				intent.setType(android.support.swiperefreshlayout.R.g(""));
				dialog.context.startActivity(intent);
				dialog.dismiss();
				break;
			case R.id.llBtnEmergencyFriend:
				// The friend option needs a saved session token; without one an alert is shown and
				// the dialog stays open.
				if (InputUtils.isEmpty((CharSequence) PrefStore.getSessionToken())) {
					DialogHelper.showAlert(dialog.context, kr.co.cynenia.fpms.sdk.R.g(""),
							android.support.swiperefreshlayout.R.g(""));
					return;
				}
				Intent intent2 = new Intent(kr.co.cynenia.fpms.sdk.R.g(""));
				intent2.putExtra(android.support.swiperefreshlayout.R.g(""), EmergencyDialog.getSummary(dialog));
				// The session token checked above also travels with the intent as an extra.
				intent2.putExtra(kr.co.cynenia.fpms.sdk.R.g(""), PrefStore.getSessionToken());
				intent2.setType(android.support.swiperefreshlayout.R.g(""));
				dialog.context.startActivity(intent2);
				dialog.dismiss();
				break;
		}
	}
}
