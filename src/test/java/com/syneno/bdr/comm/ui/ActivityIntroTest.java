package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.TreckingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// The launcher started as Android starts it: the manifest's application, then the launcher intent.
@RunWith(RobolectricTestRunner.class)
public class ActivityIntroTest {

	@Test
	public void theRefusedIntegrityCheckClosesTheAppAndOpensNoScreen() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof TreckingApplication);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), ActivityIntro.class);
		ActivityIntro intro = Robolectric.buildActivity(ActivityIntro.class, launcher).setup().get();

		// first start: the permission notice; confirming it goes on with the checks
		Dialog notice = ShadowDialog.getLatestDialog();
		notice.findViewById(R.id.btnPositive).performClick();

		AlertDialog refusal = ProgramStart.awaitAlert();
		assertTrue(refusal.isShowing());
		assertEquals("Integrity check refused: " + intro.getString(R.string.codeguard_app_name),
				((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
		assertNull(shadowOf(intro).getNextStartedActivity());

		refusal.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(intro.isFinishing());
		assertNull(shadowOf(intro).getNextStartedActivity());
	}
}
