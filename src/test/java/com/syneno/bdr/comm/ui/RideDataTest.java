package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;

import app.core.ExerciseResultLoader;
import app.core.MapLoadedListener;
import app.core.TripDetail;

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

}
