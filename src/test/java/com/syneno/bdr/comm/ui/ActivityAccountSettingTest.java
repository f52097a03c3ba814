package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.BaseApiResponse;
import app.core.EmergencyDialog;
import app.core.HeightPickerDialog;
import app.core.PasswordEditDialog;
import app.core.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class ActivityAccountSettingTest {

	@Test
	public void accountChangesAreCheckedSentAndAnsweredIntoTheScreen() throws Exception {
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

		// the height picked is sent; the request fails, and its reply, as ServiceCallTask hands it, shows the height
		screen.findViewById(R.id.rlHeightEditBtn).performClick();
		HeightPickerDialog height = (HeightPickerDialog) ShadowDialog.getLatestDialog();
		((NumberPicker) height.findViewById(R.id.numberPicker1)).setValue(175);
		height.findViewById(R.id.btnPositive).performClick();
		assertEquals(shown + 3, ActivityLoginTest.awaitErrorDialogs(shown + 3)); // the picker, then the error
		HeightPickerDialog.getListener(height).save(new BaseApiResponse());
		assertTrue(((TextView) screen.findViewById(R.id.tvAccountHeight)).getText().toString().startsWith("175"));
		assertFalse(height.isShowing());

		// the SOS dialog shows the stored position (one value under the hidden keys) and hands the 119 message on
		PrefStore.saveLocation(new LatLng(37.5665, 126.978));
		screen.findViewById(R.id.rlEmergencyEditBtn).performClick();
		Dialog sos = ShadowDialog.getLatestDialog();
		assertTrue(sos instanceof EmergencyDialog && sos.isShowing());
		assertTrue(((TextView) sos.findViewById(R.id.tvCurrentLocation)).getText().toString().contains("126.9"));
		sos.findViewById(R.id.llBtnEmergency119).performClick();
		assertNotNull(shadowOf(screen).getNextStartedActivity());
		assertFalse(sos.isShowing());
	}
}
