package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import com.syneno.bdr.R;
import com.syneno.bdr.TreckingLocationService;
import com.syneno.bdr.comm.utils.TreckingVoiceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import app.core.ChoiceDialog;
import app.core.ExerciseRecord;
import app.core.MenuSelectListener;
import app.core.SearchResult;
import app.core.TrackData;
import app.core.TrackingLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class TrackingRideTest {

	@Test
	public void rideStartsTheServiceStopsAndOpensItsResult() {
		// The service's GPSManager asks for the location service under a hidden ("") name and gets null, so on a
		// device its start ends there; the screen here runs without the service's connection.
		shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
				new ComponentName(RuntimeEnvironment.getApplication(), TreckingLocationService.class));
		// the intent that AppUtils.openTrecking sends
		Intent open = new Intent(RuntimeEnvironment.getApplication(), ActivityTrecking.class);
		ActivityTrecking screen = Robolectric.buildActivity(ActivityTrecking.class, open).setup().get();
		assertEquals(TreckingLocationService.class.getName(),
				shadowOf(screen).getNextStartedService().getComponent().getClassName());

		screen.findViewById(R.id.btnTrackingStart).performClick();
		// no fix yet: the screen waits for it behind its dialog and polls (message 0); closing the dialog stops the poll
		Dialog wait = ShadowDialog.getLatestDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(wait.isShowing());
		assertTrue(ActivityTrecking.getHandler(screen).hasMessages(0));
		wait.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ActivityTrecking.getHandler(screen).hasMessages(0));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.llTrackingRunning).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.btnTrackingStop).getVisibility());

		screen.findViewById(R.id.btnTrackingStop).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.btnPositive).performClick();

		Intent result = shadowOf(screen).getNextStartedActivity();
		assertEquals(ActivityExerciseResult.class.getName(), result.getComponent().getClassName());
		assertEquals(TreckingLocationService.class.getName(),
				shadowOf(screen).getNextStoppedService().getComponent().getClassName());
		assertNotNull(Robolectric.buildActivity(ActivityExerciseResult.class, result).setup().get()
				.findViewById(R.id.tvResultDistance));
	}

	@Test
	public void theRideStartAsksTheVoiceServiceForItsStartSound() {
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<TreckingLocationService> ride = Robolectric.buildService(TreckingLocationService.class).create();
		// its start makes its GPSManager, which then stops at the location service's hidden ("") name
		assertThrows(NullPointerException.class, () -> ride.startCommand(0, 1));
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, TreckingLocationService.class), ride.get().onBind(null));
		ActivityTrecking screen = Robolectric.buildActivity(ActivityTrecking.class).setup().get();

		// (the poll it queues is left unrun: with this service connected it stops in getCoordinates at the same name)
		screen.findViewById(R.id.btnTrackingStart).performClick();
		List<Intent> started = shadowOf(app).getAllStartedServices();
		Intent voice = started.get(started.size() - 1);
		assertEquals(TreckingVoiceService.class.getName(), voice.getComponent().getClassName());
		assertEquals(1003, voice.getIntExtra("", 0));
	}

	@Test
	public void aCourseLoadsThroughTheErrorDialogAndItsGpxMakesTheStartAskTheDirection() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
				new ComponentName(RuntimeEnvironment.getApplication(), TreckingLocationService.class));
		// the course's id under the key that AppUtils.openTrecking puts (hidden: ""); the server address is hidden too
		Intent open = new Intent(RuntimeEnvironment.getApplication(), ActivityTrecking.class).putExtra("", "course-7");
		ActivityController<ActivityTrecking> ride = Robolectric.buildActivity(ActivityTrecking.class, open);
		// with a course the map centres on the rider's position, which stops at the location service's hidden name
		assertThrows(NullPointerException.class, ride::setup);
		ActivityTrecking screen = ride.get();
		assertEquals(1, ActivityLoginTest.awaitErrorDialogs(1));

		// the course's GPX as ImageDownloadTask hands it on after the detail's download
		TrackData gpx = new TrackData();
		SearchResult segment = new SearchResult();
		segment.setEntries(new ArrayList<ExerciseRecord>());
		gpx.addPoint(segment);
		new MenuSelectListener(new TrackingLoadCallback(screen)).onResult(gpx);
		assertEquals(1, ActivityTrecking.getMapView(screen).mMapOverlayManager.overlays.size());

		screen.findViewById(R.id.btnTrackingStart).performClick();
		ChoiceDialog direction = (ChoiceDialog) ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, screen.findViewById(R.id.llTrackingRunning).getVisibility());
		direction.findViewById(R.id.layout_reverse).performClick();
		direction.findViewById(R.id.btnPositive).performClick();
		assertFalse(direction.isShowing());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.llTrackingRunning).getVisibility());
		// the answer is stored in PrefStore's static store: the tests after this one start from an empty one
		new MainScreensTest().freshPreferences();
	}

	@Test
	public void theFirstFixAsksForTheWeatherWhoseHiddenAddressEndsInTheTasksErrorPath() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
				new ComponentName(RuntimeEnvironment.getApplication(), TreckingLocationService.class));
		ActivityTrecking screen = Robolectric.buildActivity(ActivityTrecking.class).setup().get();
		Location fix = new Location("gps");
		fix.setLatitude(37.5);
		fix.setLongitude(127.0);
		Bundle report = new Bundle();
		report.putParcelable("", fix); // the service's report of a second; its keys are hidden ("")

		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			ActivityTrecking.getServiceListener(screen).onIndexChanged(report, 8);
			for (int i = 0; i < 150 && !printed.toString().contains("127.037.5"); i++) Thread.sleep(20);
		} finally {
			System.setErr(err);
		}
		// GeocodeTask's address around the position is hidden: no URL, and no weather is shown
		assertTrue(printed.toString().contains("java.net.MalformedURLException: no protocol: 127.037.5"));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ActivityTrecking.getWeatherIcon(screen).getBackground());
	}
}
