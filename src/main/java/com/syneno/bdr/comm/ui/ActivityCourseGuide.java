package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.util.ArrayList;

import app.core.CourseGuideCallback;
import app.core.CourseMapCallback;
import app.core.ExerciseRecord;
import app.core.GuideClickListener;
import app.core.ImageDownloadTask;
import app.core.TrackData;

/**
 * ActivityCourseGuide<br>
 * A course's guide: its track (a GPX file fetched from the given address) drawn on the map with its start,
 * finish and waypoints, the waypoints listed; the right button moves the map on to the next waypoint.
 */
public class ActivityCourseGuide extends ActivityBase {
	private GoogleMap map;
	private View loadingView;
	private ListView courseListView;
	private ArrayList<ExerciseRecord> courseList = new ArrayList<ExerciseRecord>();
	private String[] waypointNames = new String[0];
	private int page = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setLayoutAndTitle(R.layout.activitycourseguide, "");
		super.setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NEXT);
		super.setTitleBarClickListener(new GuideClickListener(this));
		loadingView = findViewById(R.id.pbCourseGuide);
		courseListView = (ListView) findViewById(R.id.lvCourseGuide);
		final String gpxUrl = getIntent().getStringExtra(R.g(""));
		((MapView) findViewById(R.id.mvCourseGuide)).onCreate(savedInstanceState);
		((MapView) findViewById(R.id.mvCourseGuide)).getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap googleMap) {
				map = googleMap;
				new ImageDownloadTask(ActivityCourseGuide.this, gpxUrl, new CourseGuideCallback(ActivityCourseGuide.this)).execute();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		((MapView) findViewById(R.id.mvCourseGuide)).onResume();
	}

	@Override
	public void onPause() {
		((MapView) findViewById(R.id.mvCourseGuide)).onPause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		((MapView) findViewById(R.id.mvCourseGuide)).onDestroy();
		super.onDestroy();
	}

	public static void applyTrackData(ActivityCourseGuide activity, TrackData trackData) {
		activity.courseList = trackData.getWaypointList();
		activity.map.setOnMapLoadedCallback(new CourseMapCallback(activity, trackData));
	}

	public static ArrayList<ExerciseRecord> getCourseList(ActivityCourseGuide activity) {
		return activity.courseList;
	}

	public static void refreshCourseView(ActivityCourseGuide activity, ArrayList<ExerciseRecord> list) {
		ArrayList<String> names = new ArrayList<String>();
		for (ExerciseRecord waypoint : list) {
			names.add(waypoint.getName());
		}
		activity.courseListView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names));
	}

	public static GoogleMap getMap(ActivityCourseGuide activity) {
		return activity.map;
	}

	public static void setWaypointNames(ActivityCourseGuide activity, String[] names) {
		activity.waypointNames = names;
	}

	public static View getLoadingView(ActivityCourseGuide activity) {
		return activity.loadingView;
	}

	/** Moves the map on to the next waypoint (stored as latitude in total distance, longitude in pace). */
	public static void goToNextPage(ActivityCourseGuide activity) {
		if (activity.courseList.isEmpty()) {
			return;
		}
		activity.page = (activity.page + 1) % activity.courseList.size();
		ExerciseRecord waypoint = activity.courseList.get(activity.page);
		activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(waypoint.getTotalDistance(), waypoint.getPace()), 15.0F));
		if (activity.page < activity.waypointNames.length) {
			activity.getTitleBar().setTitleText(activity.waypointNames[activity.page]);
		}
	}
}
