/*
 * When a radio button in the SNS dialog is checked, it records the choice as a number in the
 * dialog's extras. It then reports a positive result with those extras to the dialog's listener.
 */
package app.core;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.syneno.bdr.R;

/**
* 대화상자 결과 처리
*
*/
public class SnsConfirmChangeListener implements RadioGroup.OnCheckedChangeListener {
	public final SnsSettingDialog owner;

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The bundle is created on first use and reused, so values from earlier choices remain in
		// it.
		if (owner.extras == null) {
			owner.extras = new Bundle();
		}
		// An id not listed adds nothing, but the listener is still called with result true.
		switch (checkedId) {
			case R.id.rbtnSnsYes:
				owner.extras.putInt(com.kakao.friends.R.g(""), 10);
				break;
			case R.id.rbtnSnsNo:
				owner.extras.putInt(android.support.drawerlayout.R.g(""), 20);
				break;
			case R.id.rbtnSnsAlwaysConfirm:
				owner.extras.putInt(com.kakao.friends.R.g(""), 30);
				break;
		}

		owner.listener.onResult(true, owner, owner.extras);
	}


	public SnsConfirmChangeListener(SnsSettingDialog snsSettingDialog) {
		this.owner = snsSettingDialog;
	}
}
