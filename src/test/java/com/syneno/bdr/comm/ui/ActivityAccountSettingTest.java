package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.PasswordEditDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityAccountSettingTest {

	@Test
	public void thePasswordChangeIsCheckedAndSentAndFailsThroughTheErrorDialog() throws Exception {
		ActivityAccountSetting screen = Robolectric.buildActivity(ActivityAccountSetting.class).setup().get();
		screen.findViewById(R.id.rlPasswordEditBtn).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof PasswordEditDialog);

		((EditText) dialog.findViewById(R.id.etCurrentPassword)).setText("old-secret");
		((EditText) dialog.findViewById(R.id.etNewPassword)).setText("new-secret");
		((EditText) dialog.findViewById(R.id.etNewPasswordConfirm)).setText("other");
		int shown = ActivityLoginTest.awaitErrorDialogs(0);
		dialog.findViewById(R.id.btnPasswordEdit).performClick(); // the confirmation differs: refused
		assertEquals(shown, ActivityLoginTest.awaitErrorDialogs(shown + 1));

		((EditText) dialog.findViewById(R.id.etNewPasswordConfirm)).setText("new-secret");
		dialog.findViewById(R.id.btnPasswordEdit).performClick();
		assertEquals(shown + 1, ActivityLoginTest.awaitErrorDialogs(shown + 1));
	}
}
