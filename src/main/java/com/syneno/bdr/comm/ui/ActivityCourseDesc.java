package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.CourseDescClickListener;
import app.core.CourseDescImageLoader;
import app.core.TripDetail;

/**
 * ActivityCourseDesc<br>
 * A course's description: its picture, summary and address; the right button starts riding it.
 */
public class ActivityCourseDesc extends ActivityBase {
	private TripDetail course;
	private View bg;
	private ImageView courseImageView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setLayoutAndTitle(R.layout.activitycoursedesc, "");
		course = (TripDetail) getIntent().getSerializableExtra(R.g(""));
		super.setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.ACTION);
		super.setTitleBarClickListener(new CourseDescClickListener(this));
		bg = findViewById(R.id.llCourseDescBg);
		courseImageView = (ImageView) findViewById(R.id.ivCourseDesc);
		((TextView) findViewById(R.id.tvCourseDescSummary)).setText(course.getSummary());
		((TextView) findViewById(R.id.tvCourseDescAddr)).setText(course.getAddress());
		new Thread(new CourseDescImageLoader(this, course.getImageName())).start();
	}

	public static TripDetail getCourse(ActivityCourseDesc activity) {
		return activity.course;
	}

	public static View getBg(ActivityCourseDesc activity) {
		return activity.bg;
	}

	public static ImageView getCourseImageView(ActivityCourseDesc activity) {
		return activity.courseImageView;
	}
}
