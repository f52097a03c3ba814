package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.core.CourseGuideCallback;
import app.core.ExerciseRecord;
import app.core.SearchResult;
import app.core.TrackData;

@RunWith(RobolectricTestRunner.class)
public class ActivityCourseGuideTest {
	private static ExerciseRecord point(double lat, double lon, String name) {
		ExerciseRecord point = new ExerciseRecord();
		point.setTotalDistance(lat);
		point.setPace(lon);
		point.setName(name);
		return point;
	}

	@Test
	public void trackIsDrawnAndTheGuideMovesToTheNextWaypoint() {
		ActivityCourseGuide activity = Robolectric.buildActivity(ActivityCourseGuide.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		TrackData track = new TrackData();
		track.addWaypoint(point(37.50, 127.00, "Start"));
		track.addWaypoint(point(37.51, 127.01, "Bridge"));
		track.addWaypoint(point(37.52, 127.02, "Finish"));
		SearchResult segment = new SearchResult();
		ArrayList<ExerciseRecord> points = new ArrayList<ExerciseRecord>();
		points.add(point(37.50, 127.00, null));
		points.add(point(37.52, 127.02, null));
		segment.setEntries(points);
		track.addPoint(segment);
		new CourseGuideCallback(activity).onResult(track);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(5, ActivityCourseGuide.getMap(activity).markers.size());
		assertEquals(3, ((ListView) activity.findViewById(com.syneno.bdr.R.id.lvCourseGuide)).getAdapter().getCount());
		assertEquals(View.GONE, ActivityCourseGuide.getLoadingView(activity).getVisibility());

		activity.findViewById(com.syneno.bdr.R.id.ibtnRight1).performClick();
		ExerciseRecord first = ActivityCourseGuide.getCourseList(activity).get(0);
		assertEquals(first.getTotalDistance(), ActivityCourseGuide.getMap(activity).camera.target.latitude, 1e-9);
	}
}
