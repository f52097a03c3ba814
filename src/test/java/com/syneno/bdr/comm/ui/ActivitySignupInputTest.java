package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;

import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitySignupInputTest {

	@Test
	public void anEmptyIdIsRefusedAndNothingIsSent() throws Exception {
		ActivitySignupInput signup = Robolectric.buildActivity(ActivitySignupInput.class).setup().get();
		int errors = ActivityLoginTest.awaitErrorDialogs(1); // the public key request fails: the server is unknown

		signup.findViewById(R.id.btnSignupSend).performClick();
		assertEquals(signup.getString(R.string.msg_login_input_email), ShadowToast.getTextOfLatestToast());
		assertEquals(errors, ActivityLoginTest.awaitErrorDialogs(errors + 1)); // nothing was sent
	}
}
