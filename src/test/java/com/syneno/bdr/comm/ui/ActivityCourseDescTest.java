package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.core.TripDetail;

@RunWith(RobolectricTestRunner.class)
public class ActivityCourseDescTest {
	@Test
	public void descriptionShowsTheCourseAndStartsRidingIt() {
		TripDetail course = new TripDetail();
		course.setTripId("course-7");
		course.setImageUrl("course7.png");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCourseDesc.class);
		intent.putExtra(com.syneno.bdr.R.g(""), course);
		ActivityCourseDesc activity = Robolectric.buildActivity(ActivityCourseDesc.class, intent).setup().get();

		activity.findViewById(com.syneno.bdr.R.id.ibtnRight1).performClick();
		Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityTrecking.class.getName(), started.getComponent().getClassName());
		assertEquals("course-7", started.getStringExtra(""));
	}
}
