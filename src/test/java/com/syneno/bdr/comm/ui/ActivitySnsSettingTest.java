package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.internal.FacebookInitProvider;
import com.kakao.auth.Session;
import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class ActivitySnsSettingTest {

	@Test
	public void theKakaoSwitchOpensTheSessionAndTheStartSettingIsChosenInItsDialog() {
		// Robolectric starts no content provider: the one that starts Facebook's SDK, as the manifest registers it
		Robolectric.setupContentProvider(FacebookInitProvider.class, "com.syneno.bdr.FacebookInitProvider");
		ActivitySnsSetting screen = Robolectric.buildActivity(ActivitySnsSetting.class).setup().get();

		screen.findViewById(R.id.tbKakaoStory).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Session.getCurrentSession().isOpened());

		screen.findViewById(R.id.tvSnsStartSetting).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.rbtnSnsAlwaysConfirm).performClick();
		assertEquals(screen.getString(R.string.text_sns_setting_always),
				((TextView) screen.findViewById(R.id.tvSnsStartSetting)).getText().toString());
	}
}
