package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;

import app.core.ExerciseResultLoader;
import app.core.MapLoadedListener;
import app.core.PrefStore;
import app.core.TripDetail;

@RunWith(RobolectricTestRunner.class)
public class RideDataTest {

	@Test
	public void theResultScreenAsksForTheRideAndReadsItsGpxTrack() throws Exception {
		Robolectric.setupContentProvider(FacebookInitProvider.class, "com.syneno.bdr.FacebookInitProvider");
		ActivityExerciseResult result = Robolectric.buildActivity(ActivityExerciseResult.class).setup().get();
		// once its map is loaded the screen asks for the ride's detail; the hidden server address fails it
		assertEquals(1, ActivityLoginTest.awaitErrorDialogs(1));

		// share: with an SNS set up (the hidden keys make every preference one), the title bar's share button asks
		// where to post; the toggles switch, and confirming goes on to the service chosen
		PrefStore.setLocked(true);
		result.findViewById(R.id.ibtnRight2).performClick();
		Dialog share = ShadowDialog.getLatestDialog();
		ImageView kakao = (ImageView) share.findViewById(R.id.img_kakao_story_toggle);
		share.findViewById(R.id.layout_kakao_story).performClick();
		assertEquals(R.drawable.btn_toggle_on, shadowOf(kakao.getBackground()).getCreatedFromResId());
		share.findViewById(R.id.layout_kakao_story).performClick();
		assertEquals(R.drawable.btn_toggle_off, shadowOf(kakao.getBackground()).getCreatedFromResId());
		share.findViewById(R.id.layout_facebook).performClick();
		share.findViewById(R.id.btn_confirm).performClick();
		assertFalse(share.isShowing());
		assertEquals(FacebookActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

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
