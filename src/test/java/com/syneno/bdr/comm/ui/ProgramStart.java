package com.syneno.bdr.comm.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program as Android does (the manifest's application, then the launcher intent) and prints what the
 * first screens show: mvn -B -o test -Dtest=ProgramStart
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

	@Test
	public void start() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), ActivityIntro.class);
		Activity intro = Robolectric.buildActivity(ActivityIntro.class, launcher).setup().get();
		System.out.println("== application: " + RuntimeEnvironment.getApplication().getClass().getName());
		System.out.println("== screen " + intro.getClass().getSimpleName() + ": " + texts(intro.getWindow().getDecorView()));

		Dialog notice = ShadowDialog.getLatestDialog();
		System.out.println("== dialog: " + texts(notice.getWindow().getDecorView()) + " -> pressing OK");
		notice.findViewById(R.id.btnPositive).performClick();

		AlertDialog alert = awaitAlert();
		System.out.println("== dialog: " + texts(alert.getWindow().getDecorView()) + " -> pressing OK");
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(intro).getNextStartedActivity();
		System.out.println("== next screen: " + (next == null ? "none" : next.getComponent().getClassName())
				+ "; intro finished: " + intro.isFinishing());
	}

	// the integrity check answers from a background task: waits for the alert it leads to
	static AlertDialog awaitAlert() throws InterruptedException {
		for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static List<String> texts(View view) {
		List<String> out = new ArrayList<>();
		if (view.getVisibility() != View.VISIBLE) {
			return out;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return out;
	}
}
