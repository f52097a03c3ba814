package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.Carousel;
import com.syneno.bdr.comm.ui.view.CarouselItem;
import com.syneno.bdr.comm.ui.view.CourseInfoItem;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.util.ArrayList;

import app.core.CourseButtonListener;
import app.core.CourseCallback;
import app.core.CourseImageTask;
import app.core.CourseLoadTask;
import app.core.CourseScrollListener;
import app.core.CourseTask;
import app.core.ServiceCallTask;
import app.core.ShareSelectDialog;
import app.core.TripDetail;
import app.core.UserInfo;

/**
 * ActivityCourse<br>
 * A course: its picture under a title bar that turns opaque as the page scrolls, its stops on a carousel, its
 * information rows; the challenge button signs up for it, the right buttons share it and open its description.
 */
public class ActivityCourse extends ActivityBase {
	private String courseId;
	private TripDetail tripDetail;
	private boolean statusMatched;
	private int lastBottom;
	private View scrollView;
	private ImageView visualImage;
	private Carousel carousel;
	private LinearLayout infoList;
	private View progress;
	private final ArrayList<UserInfo> stops = new ArrayList<UserInfo>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setLayoutAndTitle(R.layout.activitycourse, "");
		courseId = getIntent().getStringExtra("");
		super.setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.DEFAULT);
		super.setTitleBarClickListener(new CourseButtonListener(this));
		scrollView = findViewById(R.id.svCourse);
		scrollView.getViewTreeObserver().addOnScrollChangedListener(new CourseScrollListener(this));
		visualImage = (ImageView) findViewById(R.id.ivCourseVisual);
		carousel = (Carousel) findViewById(R.id.carouselCourse);
		carousel.setAdapter(new StopAdapter());
		infoList = (LinearLayout) findViewById(R.id.llCourseInfo);
		progress = findViewById(R.id.pbCourse);
		findViewById(R.id.ibtnChallenge).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.setEnabled(false);
				findViewById(R.id.ibtnRight2).setEnabled(false);
				progress.setVisibility(View.VISIBLE);
				new ServiceCallTask(ActivityCourse.this, new CourseCallback(ActivityCourse.this), false).execute(new String[] {});
			}
		});
		new ServiceCallTask(this, new CourseTask(this), false).execute(new String[] {});
	}

	/** The course's stops as carousel items. */
	private class StopAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return stops.size();
		}

		@Override
		public Object getItem(int position) {
			return stops.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CarouselItem item = convertView instanceof CarouselItem ? (CarouselItem) convertView : new CarouselItem(ActivityCourse.this);
			item.setTitle(stops.get(position).getName());
			return item;
		}
	}

	public static String getCourseId(ActivityCourse activity) {
		return activity.courseId;
	}

	public static String getCourseKey(ActivityCourse activity) {
		return activity.courseId;
	}

	public static void showTripDetail(ActivityCourse activity, TripDetail detail) {
		activity.tripDetail = detail;
	}

	public static TripDetail getTripDetail(ActivityCourse activity) {
		return activity.tripDetail;
	}

	public static TripDetail getCourse(ActivityCourse activity) {
		return activity.tripDetail;
	}

	public static TripDetail getCurrentCourse(ActivityCourse activity) {
		return activity.tripDetail;
	}

	public static void setStatusMatched(ActivityCourse activity, boolean matched) {
		activity.statusMatched = matched;
	}

	public static boolean isEmptyResult(ActivityCourse activity) {
		return !activity.statusMatched;
	}

	/** The course's state was changed on the server: read the course again. */
	public static void onCourseLoaded(ActivityCourse activity) {
		activity.progress.setVisibility(View.GONE);
		new ServiceCallTask(activity, new CourseTask(activity), false).execute(new String[] {});
	}

	public static void refreshViews(ActivityCourse activity) {
		TripDetail detail = activity.tripDetail;
		((TextView) activity.findViewById(R.id.tvCourseSummary)).setText(detail.getSummary());
		activity.stops.clear();
		if (detail.getStops() != null) {
			activity.stops.addAll(detail.getStops());
		}
		((BaseAdapter) activity.carousel.getAdapter()).notifyDataSetChanged();
		activity.infoList.removeAllViews();
		activity.infoList.addView(new CourseInfoItem(activity, detail.getAddress(), detail.getDetail()));
		activity.infoList.addView(new CourseInfoItem(activity, detail.getPhone(), detail.getNote()));
		new Thread(new CourseImageTask(activity)).start();
	}

	public static void updateHeader(ActivityCourse activity) {
		activity.getTitleBar().setTitleText(activity.tripDetail.getSubtitle());
		activity.getTitleBar().setGoalAlpha(0.0f);
	}

	public static void invokeHideProgress(ActivityCourse activity) {
		activity.progress.setVisibility(View.GONE);
	}

	public static void showShareDialog(ActivityCourse activity) {
		new ShareSelectDialog(activity, activity.tripDetail == null ? null : activity.tripDetail.getImageName()).show();
	}

	public static void showInfoDialog(ActivityCourse activity) {
		if (activity.tripDetail != null) {
			Intent intent = new Intent(activity, ActivityCourseDesc.class);
			intent.putExtra(R.g(""), activity.tripDetail);
			activity.startActivity(intent);
		}
	}

	public static View getScrollView(ActivityCourse activity) {
		return activity.scrollView;
	}

	public static View getHeaderView(ActivityCourse activity) {
		return activity.visualImage;
	}

	public static View getImageView(ActivityCourse activity) {
		return activity.visualImage;
	}

	public static ImageView getVisualImage(ActivityCourse activity) {
		return activity.visualImage;
	}

	public static int getLastBottom(ActivityCourse activity) {
		return activity.lastBottom;
	}

	public static void setLastBottom(ActivityCourse activity, int bottom) {
		activity.lastBottom = bottom;
	}
}
