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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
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
	public void rideStartsTheServiceStopsAndOpensItsResult() throws InterruptedException {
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
		// its end: the end sound (1004, asked on a thread of its own), the controls back to idle, the result
		assertEquals(1004, startedService(TreckingVoiceService.class).getIntExtra("", 0));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.btnTrackingStart).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.llTrackingRunning).getVisibility());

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
		ActivityTrecking screen = screenWithItsService();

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
		ActivityTrecking screen = screenWithItsService();
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			report(screen);
			for (int i = 0; i < 150 && !printed.toString().contains("128.137.55"); i++) Thread.sleep(20);
		} finally {
			System.setErr(err);
		}
		// GeocodeTask's address around the position is hidden: no URL, and no weather is shown
		assertTrue(printed.toString().contains("java.net.MalformedURLException: no protocol: 128.137.55"));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ActivityTrecking.getWeatherIcon(screen).getBackground());
	}

	@Test
	public void aReportWhileRidingAddsARowAndMapsTheChosenType() {
		ActivityTrecking screen = screenWithItsService();
		ListView rows = (ListView) screen.findViewById(R.id.lvTrackingRecord);
		((RadioButton) screen.findViewById(R.id.rbtnExcerciseType2)).performClick();
		assertEquals(screen.getString(R.string.text_trecking_cycle), ((TextView) screen.findViewById(R.id.tvExerciseType)).getText());
		report(screen);
		assertEquals(0, rows.getAdapter().getCount());

		screen.findViewById(R.id.btnTrackingStart).performClick();
		report(screen);
		assertEquals(1, rows.getAdapter().getCount());
		// the type that TrackingMapUpdater puts in the report's LocationBean for the map
		assertEquals(2, ActivityTrecking.getExerciseType(screen));
	}

	@Test
	public void backStopsTheRideThenClosesTheScreenAndTheRightButtonOpensTravelInformation() {
		ActivityTrecking screen = screenWithItsService();
		screen.findViewById(R.id.btnTrackingStart).performClick();
		screen.findViewById(R.id.ibtnLeft).performClick();
		assertFalse(ActivityTrecking.getService(screen).isTracking());
		assertFalse(screen.isFinishing());
		// its right button opens the travel information
		screen.findViewById(R.id.ibtnRight1).performClick();
		assertEquals(ActivityTravelInfo.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		screen.findViewById(R.id.ibtnLeft).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aTapOnThePanelExpandsItAndASecondCollapsesIt() {
		shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
				new ComponentName(RuntimeEnvironment.getApplication(), TreckingLocationService.class));
		ActivityTrecking screen = Robolectric.buildActivity(ActivityTrecking.class).setup().get();
		View panel = screen.findViewById(R.id.rlTrackingPanel);
		int collapsed = panel.getHeight();
		panel.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(panel.getHeight() > collapsed);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.llTrackingExpanded).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.llTrackingCollapsed).getVisibility());
		// a second tap collapses it back
		panel.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(panel.getHeight() < 240);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.llTrackingCollapsed).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.llTrackingExpanded).getVisibility());
	}

	@Test
	public void aSecondStartCountsTheRideFromZeroOnOneTimer() throws InterruptedException {
		ServiceController<TreckingLocationService> ride = Robolectric.buildService(TreckingLocationService.class).create();
		assertThrows(NullPointerException.class, () -> ride.startCommand(0, 1)); // at the hidden location service name
		TreckingLocationService service = ride.get();
		TreckingLocationService.setCurrentLocation(service, new Location("gps"));
		service.handleAction(TreckingLocationService.ACTION_START);
		Thread.sleep(200);
		service.handleAction(TreckingLocationService.ACTION_START);
		Thread.sleep(500); // each timer counts once at once, then each second
		assertEquals(1, TreckingLocationService.getCounter(service));
		service.handleAction(TreckingLocationService.ACTION_STOP);
	}

	/** The screen with its location service connected (whose start stops at the hidden location service name). */
	private static ActivityTrecking screenWithItsService() {
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<TreckingLocationService> ride = Robolectric.buildService(TreckingLocationService.class).create();
		assertThrows(NullPointerException.class, () -> ride.startCommand(0, 1));
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, TreckingLocationService.class), ride.get().onBind(null));
		return Robolectric.buildActivity(ActivityTrecking.class).setup().get();
	}

	/** A report of the service to the screen's listener (8: the report of each second), with a location. */
	private static void report(ActivityTrecking screen) {
		Bundle report = new Bundle();
		Location location = new Location("gps");
		location.setLatitude(37.55);
		location.setLongitude(128.10);
		report.putParcelable("", location);
		TreckingLocationService.getCallback(ActivityTrecking.getService(screen)).onReport(report, 8);
	}

	/** The service of that class that the app started, waiting up to a second for a thread of the app to start it. */
	private static Intent startedService(Class<?> service) throws InterruptedException {
		for (int i = 0; i < 100; i++, Thread.sleep(10))
			for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices())
				if (intent.getComponent().getClassName().equals(service.getName()))
					return intent;
		return null;
	}
}
