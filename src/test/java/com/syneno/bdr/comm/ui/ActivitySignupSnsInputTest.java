package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitySignupSnsInputTest {

	@Test
	public void anEmptyNicknameIsRefusedAndTheFilledFormStopsAtTheHiddenTelephonyServiceName() throws Exception {
		ActivitySignupSnsInput signup = Robolectric.buildActivity(ActivitySignupSnsInput.class).setup().get();
		int errors = ActivityLoginTest.awaitErrorDialogs(0);

		signup.findViewById(R.id.tvSignupSnsNickname).performClick();
		Dialog nickname = ShadowDialog.getLatestDialog();
		nickname.findViewById(R.id.btnNicknameDuplCheck).performClick(); // empty: refused, nothing sent
		nickname.findViewById(R.id.btnPositive).performClick(); // not checked: refused, nothing sent
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(errors + 1, ActivityLoginTest.awaitErrorDialogs(errors + 2)); // the nickname dialog only
		nickname.findViewById(R.id.ibtnClose).performClick();

		signup.findViewById(R.id.tvSignupSnsBirthday).performClick();
		Dialog birthday = ShadowDialog.getLatestDialog();
		birthday.findViewById(R.id.btnPositive).performClick();
		assertFalse(birthday.isShowing());
		assertFalse(((TextView) signup.findViewById(R.id.tvSignupSnsBirthday)).getText().toString().isEmpty());

		signup.findViewById(R.id.tvSignupSnsGender).performClick();
		Dialog gender = ShadowDialog.getLatestDialog();
		ListView genders = (ListView) gender.findViewById(R.id.lvGenderList);
		genders.performItemClick(genders.getChildAt(1), 1, 0);
		assertFalse(gender.isShowing());

		((EditText) signup.findViewById(R.id.etSignupSnsName)).setText("Rider");
		signup.findViewById(R.id.cbSignupSnsAgree).performClick();
		Throwable[] stop = new Throwable[1];
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> stop[0] = e);
		signup.findViewById(R.id.btnSignupSnsSend).performClick();
		for (int i = 0; i < 150 && stop[0] == null; i++) {
			Thread.sleep(20);
		}
		Thread.setDefaultUncaughtExceptionHandler(null);
		// the request is built up to the carrier, asked of the telephony service under its hidden name "": none
		assertEquals("getMobileCarrier", stop[0].getCause().getStackTrace()[0].getMethodName());
		assertEquals(errors + 3, ActivityLoginTest.awaitErrorDialogs(errors + 4));
	}
}
