package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syneno.bdr.comm.ui.view.Carousel;
import com.syneno.bdr.comm.ui.view.CarouselItem;

import java.util.ArrayList;

import app.core.CourseTask;
import app.core.SavedTrackState;
import app.core.TripDetail;
import app.core.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class ActivityCourseTest {
	// as the search screen opens a course, whose reply brings its summary and stops
	private static ActivityCourse showCourse() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCourse.class);
		intent.putExtra("", "course-7");
		ActivityCourse activity = Robolectric.buildActivity(ActivityCourse.class, intent).setup().get();

		TripDetail course = new TripDetail();
		course.setSummary("Along the river");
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
		return activity;
	}

	@Test
	public void courseStopsStandOnTheCarouselAndTurnToTheChosenOne() {
		ActivityCourse activity = showCourse();
		assertEquals("Along the river", ((TextView) activity.findViewById(com.syneno.bdr.R.id.tvCourseSummary)).getText().toString());
		Carousel carousel = (Carousel) activity.findViewById(com.syneno.bdr.R.id.carouselCourse);
		assertEquals(4, carousel.getChildCount());
		assertEquals(90f, ((CarouselItem) carousel.getChildAt(1)).getCurrentAngle(), 0.01f);

		carousel.selectPosition(2, false);
		assertEquals(2, carousel.getSelectedItemPosition());
		assertEquals(0f, ((CarouselItem) carousel.getChildAt(2)).getCurrentAngle(), 0.01f);
		assertEquals("Park", ((CarouselItem) carousel.getChildAt(2)).getName());
	}

	@Test
	public void theCarouselsChosenStopIsKeptThroughItsSavedState() {
		Carousel carousel = (Carousel) showCourse().findViewById(com.syneno.bdr.R.id.carouselCourse);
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
}
