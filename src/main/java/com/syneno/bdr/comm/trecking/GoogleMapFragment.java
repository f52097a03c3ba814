package com.syneno.bdr.comm.trecking;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.syneno.bdr.R;

import java.util.ArrayList;

import app.core.CommonDialog;
import app.core.DbManager;
import app.core.InputUtils;
import app.core.MapPopupHandler;
import app.core.MarkerClickListener;
import app.core.TrackData;
import app.core.TrackLocationPoint;
import app.core.TrackingDialogListener;
import app.core.ZoomClampListener;

/**
 * The ride's map on Google's map: the route drawn from the locations that arrive, the course of a chosen GPX,
 * and the route of a ride that was left unfinished (loaded again when the user agrees).
 */
public class GoogleMapFragment extends Fragment {
	public float currencyZoomLevel = 16.0F;
	public String mSaveStartTime = "";
	public DbManager mStorageDb;

	private MapView mMapView;
	private GoogleMap mGoogleMap;
	private final ArrayList<LatLng> mRoutePoints = new ArrayList<LatLng>();
	private Polyline mRouteLine;
	private Polyline mGpxLine;
	private final Handler mHandler = new MapPopupHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mMapView = new MapView(getActivity());
		mMapView.onCreate(savedInstanceState);
		mMapView.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap map) {
				mGoogleMap = map;
				map.setOnCameraChangeListener(new ZoomClampListener(GoogleMapFragment.this));
				map.setOnMarkerClickListener(new MarkerClickListener(GoogleMapFragment.this));
				drawRoute();
				if (!InputUtils.isEmpty(mSaveStartTime)) {
					mHandler.sendEmptyMessage(0);
				}
			}
		});
		return mMapView;
	}

	@Override
	public void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	@Override
	public void onPause() {
		mMapView.onPause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		mMapView.onDestroy();
		super.onDestroy();
	}

	/** Asks whether the unfinished ride is to be loaded again. */
	public void showPopupLoadData() {
		mStorageDb = DbManager.getInstance(getActivity());
		CommonDialog dialog = new CommonDialog(getActivity(), new TrackingDialogListener(this));
		dialog.setMessageText(R.g(""));
		dialog.show();
	}

	/** Draws the route of the unfinished ride from its stored points. */
	public void loadMyTrackingView() {
		ArrayList<TrackLocationPoint> points = mStorageDb.findPoints(mSaveStartTime, String.valueOf(0));
		for (TrackLocationPoint point : points) {
			// the service stores the longitude under "speed"
			mRoutePoints.add(new LatLng(point.getLatitude(), point.getSpeed()));
		}
		drawRoute();
	}

	/** Adds an arrived location to the route and moves the camera to it. */
	public void updateMapView(LocationBean bean) {
		LatLng point = new LatLng(bean.location.getLatitude(), bean.location.getLongitude());
		mRoutePoints.add(point);
		drawRoute();
		if (mGoogleMap != null) {
			mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(point, currencyZoomLevel));
		}
	}

	/** Shows the course of the chosen GPX, or takes it away (null). */
	public void setGpx(TrackData gpx) {
		if (mGpxLine != null) {
			mGpxLine.remove();
			mGpxLine = null;
		}
		if (gpx == null || mGoogleMap == null) {
			return;
		}
		PolylineOptions options = new PolylineOptions();
		options.color(Color.RED);
		options.width(4.0F * getResources().getDisplayMetrics().density);
		options.addAll(gpx.getLatLngs());
		mGpxLine = mGoogleMap.addPolyline(options);
	}

	private void drawRoute() {
		if (mGoogleMap == null || mRoutePoints.isEmpty()) {
			return;
		}
		if (mRouteLine == null) {
			PolylineOptions options = new PolylineOptions();
			options.color(Color.BLUE);
			options.width(10);
			mRouteLine = mGoogleMap.addPolyline(options);
		}
		mRouteLine.setPoints(mRoutePoints);
	}
}
