package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityFindAccountInfoTest {

	@Test
	public void findingThePasswordAsksForTheIdAndTheRequestFailsThroughTheErrorDialog() throws Exception {
		ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
		int before = ActivityLoginTest.awaitErrorDialogs(1); // the login screen's key request has failed
		login.findViewById(R.id.btnFindAccount).performClick();
		ActivityFindAccountInfo find = Robolectric.buildActivity(ActivityFindAccountInfo.class,
				org.robolectric.Shadows.shadowOf(login).getNextStartedActivity()).setup().get();

		assertEquals(View.GONE, find.findViewById(R.id.llFindIdInput).getVisibility());
		find.findViewById(R.id.rbtnFindPassword).performClick();
		assertEquals(View.VISIBLE, find.findViewById(R.id.llFindIdInput).getVisibility());

		((EditText) find.findViewById(R.id.etFindId)).setText("rider");
		((EditText) find.findViewById(R.id.etFindEmail)).setText("rider@example.com");
		find.findViewById(R.id.btnFindAccount).performClick();
		assertEquals(before + 1, ActivityLoginTest.awaitErrorDialogs(before + 1));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
