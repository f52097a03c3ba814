package com.syneno.bdr.comm.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.PolylineOptions;
import com.syneno.bdr.R;

import app.core.ExercisePoller;
import app.core.ExerciseResultClickListener;
import app.core.MapLoadedListener;
import app.core.SnapshotSaver;

/** The result of a ride: the figures that the tracking screen hands on in its record, and its route on the map. */
public class ActivityExerciseResult extends FragmentActivity implements OnMapReadyCallback {

	private Bundle record;
	private GoogleMap map;
	private PolylineOptions polylineOptions;
	private boolean loadPending = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exercise_result);
		record = getIntent().getBundleExtra(R.g(""));
		if (record != null) {
			int time = record.getInt(R.g(""));
			((TextView) findViewById(R.id.tvResultTime)).setText(String.format("%02d:%02d:%02d", time / 3600, time / 60 % 60, time % 60));
			((TextView) findViewById(R.id.tvResultDistance)).setText(String.format("%.2f", record.getFloat(R.g("")) / 1000f));
		}
		ExerciseResultClickListener clickListener = new ExerciseResultClickListener(this);
		findViewById(R.id.ibtnLeft).setOnClickListener(clickListener);
		findViewById(R.id.ibtnRight2).setOnClickListener(clickListener);
		((MapView) findViewById(R.id.mvResultMap)).onCreate(savedInstanceState);
		((MapView) findViewById(R.id.mvResultMap)).getMapAsync(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		((MapView) findViewById(R.id.mvResultMap)).onResume();
	}

	@Override
	public void onPause() {
		((MapView) findViewById(R.id.mvResultMap)).onPause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		((MapView) findViewById(R.id.mvResultMap)).onDestroy();
		super.onDestroy();
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;
		map.setOnMapLoadedCallback(new MapLoadedListener(this));
	}

	public static String getRecordId(ActivityExerciseResult a) { return a.record == null ? null : a.record.getString(R.g("")); }

	/** Called once the map is loaded: the route is drawn from scratch. */
	public static void applyMapLoaded(ActivityExerciseResult a) { a.polylineOptions = null; }
	public static boolean isLoadPending(ActivityExerciseResult a) { return a.loadPending; }
	public static void clearLoadPending(ActivityExerciseResult a) { a.loadPending = false; }

	public static GoogleMap getMap(ActivityExerciseResult a) { return a.map; }
	public static void setPolylineOptions(ActivityExerciseResult a, PolylineOptions options) { a.polylineOptions = options; }
	public static PolylineOptions getPolylineOptions(ActivityExerciseResult a) { return a.polylineOptions; }

	/** Back: closes the result. */
	public static void handleLeftClick(ActivityExerciseResult a) { a.finish(); }
	/** Share: asks which SNS to post the route's snapshot to. */
	public static void handleRightClick(ActivityExerciseResult a) { new ExercisePoller(a).run(); }
	/** Posts the map's snapshot to the SNS chosen in posts (kakao story, facebook). */
	public static void showResults(ActivityExerciseResult a, Boolean[] posts) { a.map.snapshot(new SnapshotSaver(a, posts)); }
}
