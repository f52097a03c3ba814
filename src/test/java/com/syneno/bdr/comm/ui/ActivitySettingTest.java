package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.facebook.internal.FacebookInitProvider;
import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.CertificationDialog;
import app.core.PhotoEditDialog;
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

		// the picture: the dialog hands the gallery button on, which opens the gallery for a result
		screen.findViewById(R.id.ibtnPicEdit).performClick();
		Dialog photo = ShadowDialog.getLatestDialog();
		assertTrue(photo instanceof PhotoEditDialog);
		photo.findViewById(R.id.btnGallery).performClick();
		assertFalse(photo.isShowing());
		assertEquals(ActivitySetting.REQUEST_GALLERY, shadowOf(screen).getNextStartedActivityForResult().requestCode);

		// the phone: the field's pattern is hidden, so no digit is taken and the request is refused unsent
		screen.findViewById(R.id.ibtnPhoneEdit).performClick();
		Dialog phone = ShadowDialog.getLatestDialog();
		assertTrue(phone instanceof CertificationDialog);
		((EditText) phone.findViewById(R.id.etPhoneNumber)).setText("01012345678");
		assertEquals("", ((EditText) phone.findViewById(R.id.etPhoneNumber)).getText().toString());
		ShadowToast.reset();
		phone.findViewById(R.id.btnCertNoReq).performClick();
		assertEquals(1, ShadowToast.shownToastCount());
		assertSame(phone, ShadowDialog.getLatestDialog());
	}
}
