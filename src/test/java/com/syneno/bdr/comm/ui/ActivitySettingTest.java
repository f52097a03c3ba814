package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.facebook.internal.FacebookInitProvider;
import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {

	@Test
	public void logoutAndDropAreConfirmedSentAndFailWithoutLoggingTheUserOut() throws Exception {
		Robolectric.setupContentProvider(FacebookInitProvider.class, "com.syneno.bdr.FacebookInitProvider");
		ActivitySetting screen = Robolectric.buildActivity(ActivitySetting.class).setup().get();
		PrefStore.setAgree(true);
		int errors = ActivityLoginTest.awaitErrorDialogs(1); // the profile request has failed

		screen.findViewById(R.id.rlLogoutBtn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick(); // cancelled: nothing sent
		assertEquals(errors + 1, ActivityLoginTest.awaitErrorDialogs(errors + 2)); // the confirm dialog only

		for (int button : new int[] {R.id.rlLogoutBtn, R.id.rlUserDropBtn}) {
			int shown = ActivityLoginTest.awaitErrorDialogs(0);
			screen.findViewById(button).performClick();
			Dialog confirm = ShadowDialog.getLatestDialog();
			assertTrue(confirm.isShowing());
			confirm.findViewById(R.id.btnPositive).performClick();
			assertEquals(shown + 2, ActivityLoginTest.awaitErrorDialogs(shown + 2));
			assertFalse(confirm.isShowing());
			Dialog error = ShadowDialog.getLatestDialog();
			assertTrue(error != confirm && error.isShowing());
			error.findViewById(R.id.btnPositive).performClick();
		}
		assertFalse(screen.isFinishing());
		assertTrue(PrefStore.isAgreed());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
