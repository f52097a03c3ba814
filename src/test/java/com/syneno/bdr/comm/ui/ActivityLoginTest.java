package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.ApiResponse;
import app.core.BaseCommonDialog;
import app.core.LoginRequestTask;
import kr.co.cynenia.fpms.sdk.PushTestSupport;
import kr.co.cynenia.fpms.server.PushServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {

	@Test
	public void anEmptyFieldIsRefusedAndAFilledFormIsSentAndFailsThroughTheErrorDialog() throws Exception {
		ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
		int errors = awaitErrorDialogs(1); // the public key request fails: the server is unknown
		View left = login.findViewById(R.id.ibtnLeft), right = login.findViewById(R.id.ibtnRight1);
		assertTrue(left.isShown() && right.isShown() && right.getLeft() >= left.getRight() && right.getLeft() > 0);

		login.findViewById(R.id.btnLogin).performClick();
		assertEquals(login.getString(R.string.msg_login_input_email), ShadowToast.getTextOfLatestToast());
		((EditText) login.findViewById(R.id.etLoginEmail)).setText("rider@example.com");
		login.findViewById(R.id.btnLogin).performClick();
		assertEquals(login.getString(R.string.msg_login_input_password), ShadowToast.getTextOfLatestToast());
		assertEquals(errors, awaitErrorDialogs(errors));

		((EditText) login.findViewById(R.id.etLoginPassword)).setText("secret");
		login.findViewById(R.id.btnLogin).performClick();
		assertEquals(errors + 1, awaitErrorDialogs(errors + 1));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		login.findViewById(R.id.btnSignup).performClick();
		assertEquals(ActivitySignupCheck.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aSuccessfulLogInSubscribesThePhoneOnThePushServer() throws Exception {
		PushServer server = PushTestSupport.start(RuntimeEnvironment.getApplication());
		try {
			ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
			ApiResponse reply = new ApiResponse();
			reply.setThird("rider");
			new LoginRequestTask(login).save(reply); // as ServiceCallTask hands the reply on
			for (int i = 0; i < 100 && !server.isSubscribed("bdr", PushTestSupport.PHONE); i++) Thread.sleep(50);
			assertTrue(server.isSubscribed("bdr", PushTestSupport.PHONE));
		} finally {
			server.stop();
			// the log in wrote PrefStore's store, which a static keeps: the tests after this one start from an empty one
			new MainScreensTest().freshPreferences();
		}
	}

	// waits until the background requests have answered with the app's error dialog(s)
	static int awaitErrorDialogs(int expected) throws InterruptedException {
		int count = 0;
		for (int i = 0; i < 150; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			count = 0;
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				if (d instanceof BaseCommonDialog) {
					count++;
				}
			}
			if (count >= expected) {
				break;
			}
			Thread.sleep(20);
		}
		return count;
	}
}
