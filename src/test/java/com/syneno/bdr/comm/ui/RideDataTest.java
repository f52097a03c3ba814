package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.syneno.bdr.comm.ui.view.Carousel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import app.core.CourseTask;
import app.core.ExerciseResultLoader;
import app.core.MapLoadedListener;
import app.core.SavedTrackState;
import app.core.TripDetail;
import app.core.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class RideDataTest {

	@Test
	public void theResultScreenAsksForTheRideAndReadsItsGpxTrack() throws Exception {
		ActivityExerciseResult result = Robolectric.buildActivity(ActivityExerciseResult.class).setup().get();
		// once its map is loaded the screen asks for the ride's detail; the hidden server address fails it
		assertEquals(1, ActivityLoginTest.awaitErrorDialogs(1));

		// the detail names the ride's GPX file, which ImageDownloadTask reads with ImageDecoder
		File gpx = File.createTempFile("ride", ".gpx");
		FileWriter out = new FileWriter(gpx);
		out.write("<?xml version=\"1.0\"?><gpx><trk><name>ride</name><trkseg>"
				+ "<trkpt lat=\"37.51\" lon=\"127.02\"/><trkpt lat=\"37.52\" lon=\"127.03\"/></trkseg></trk></gpx>");
		out.close();
		TripDetail detail = new TripDetail();
		detail.setNote(gpx.toURI().toString());   // after the hidden ("") server prefix
		new ExerciseResultLoader(new MapLoadedListener(result)).save(detail);

		// the file is parsed, but the element names it looks for are hidden (""), so no track is found and
		// RouteDrawer, which draws the first track, stops on the missing track list
		NullPointerException stop = null;
		for (int i = 0; i < 150 && stop == null; i++) {
			try {
				shadowOf(Looper.getMainLooper()).idle();
			} catch (NullPointerException e) {
				stop = e;
			}
			Thread.sleep(20);
		}
		assertNotNull(stop);
		assertEquals("app.core.RouteDrawer", stop.getStackTrace()[0].getClassName());
		assertTrue(ActivityExerciseResult.getMap(result).polylines.isEmpty());
	}

	@Test
	public void theCarouselsChosenStopIsKeptThroughItsSavedState() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCourse.class);
		intent.putExtra("", "course-7");
		Carousel carousel = showCourse(Robolectric.buildActivity(ActivityCourse.class, intent).setup().get());
		carousel.selectPosition(2, false);

		// the view's state (SavedTrackState) goes through a parcel as the system keeps it, then comes back
		SparseArray<Parcelable> states = new SparseArray<Parcelable>();
		carousel.saveHierarchyState(states);
		Parcel parcel = Parcel.obtain();
		parcel.writeSparseArray((SparseArray) states);
		parcel.setDataPosition(0);
		SparseArray kept = parcel.readSparseArray(SavedTrackState.class.getClassLoader());
		carousel.selectPosition(0, false);
		carousel.restoreHierarchyState(kept);
		carousel.layout(0, 0, 600, 400);
		assertEquals(2, carousel.getSelectedItemPosition());
	}

	private static Carousel showCourse(ActivityCourse activity) {
		TripDetail course = new TripDetail();
		ArrayList<UserInfo> stops = new ArrayList<UserInfo>();
		for (String name : new String[] {"Start", "Bridge", "Park", "Finish"}) {
			UserInfo stop = new UserInfo();
			stop.setName(name);
			stops.add(stop);
		}
		course.setStops(stops);
		new CourseTask(activity).save(course);
		Carousel carousel = (Carousel) activity.findViewById(com.syneno.bdr.R.id.carouselCourse);
		carousel.measure(0, 0);
		carousel.layout(0, 0, 600, 400);
		return carousel;
	}
}
