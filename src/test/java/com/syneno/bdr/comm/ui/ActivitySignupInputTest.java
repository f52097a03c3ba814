package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

import app.core.BaseCommonDialog;
import app.core.InviteEmployeeDialog;
import app.core.EmployeeListResponse;
import app.core.ListLoadTask;
import app.core.SignupCheckDialogListener;
import app.core.TripInfo;

@RunWith(RobolectricTestRunner.class)
public class ActivitySignupInputTest {

	@Test
	public void anEmptyIdIsRefusedAndNothingIsSent() throws Exception {
		// the phone check before it finds its views, then stops at the phone service, whose name is hidden
		try {
			Robolectric.buildActivity(ActivitySignupCheck.class).setup();
			fail();
		} catch (NullPointerException stop) {
			assertEquals("getPhoneNumber", stop.getStackTrace()[0].getMethodName());
		}
		// the notice after an accepted code, answered, goes on to the form and closes the check
		ActivitySignupCheck check = Robolectric.buildActivity(ActivitySignupCheck.class).get();
		new SignupCheckDialogListener(check).onResult(true, new BaseCommonDialog(check, null, null), null);
		assertEquals(ActivitySignupInput.class.getName(),
				shadowOf(check).getNextStartedActivity().getComponent().getClassName());
		assertTrue(check.isFinishing());

		ActivitySignupInput signup = Robolectric.buildActivity(ActivitySignupInput.class).setup().get();
		int errors = ActivityLoginTest.awaitErrorDialogs(1); // the public key request fails: the server is unknown

		signup.findViewById(R.id.btnSignupSend).performClick();
		assertEquals(signup.getString(R.string.msg_login_input_email), ShadowToast.getTextOfLatestToast());
		assertEquals(errors, ActivityLoginTest.awaitErrorDialogs(errors + 1)); // nothing was sent

		// the inviter: the search is sent and fails through the error dialog; the one chosen shows in the form
		signup.findViewById(R.id.tvSignupRegion).performClick();
		InviteEmployeeDialog invite = (InviteEmployeeDialog) ShadowDialog.getLatestDialog();
		((EditText) invite.findViewById(R.id.etEmpName)).setText("Kim");
		invite.findViewById(R.id.btnEmpSearch).performClick();
		assertEquals(errors + 2, ActivityLoginTest.awaitErrorDialogs(errors + 2)); // the search dialog, then the error

		EmployeeListResponse found = new EmployeeListResponse();
		found.addItem(new TripInfo("Seoul branch", "1024", "Kim Rider"));
		new ListLoadTask(invite).save(found);
		ListView list = (ListView) invite.findViewById(R.id.lvInviteEmpList);
		shadowOf(Looper.getMainLooper()).idle();
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals("Kim Rider", ((TextView) signup.findViewById(R.id.tvSignupRegion)).getText().toString());
		assertFalse(invite.isShowing());
	}
}
