package com.syneno.bdr.comm.trecking;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.nhn.android.maps.NMapController;
import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.maps.overlay.NMapPOIdata;
import com.nhn.android.maps.overlay.NMapPathData;
import com.nhn.android.mapviewer.overlay.NMapOverlayManager;
import com.nhn.android.mapviewer.overlay.NMapPOIdataOverlay;
import com.nhn.android.mapviewer.overlay.NMapPathDataOverlay;
import com.syneno.bdr.R;
import com.syneno.bdr.comm.trecking.mapviewer.NMapViewerResourceProvider;

import java.util.ArrayList;

import app.core.CalloutOverlayListener;
import app.core.CommonDialog;
import app.core.DbManager;
import app.core.InputUtils;
import app.core.MapHandler;
import app.core.MapStateListener;
import app.core.MapTrackingDialogListener;
import app.core.MyLocationRunnable;
import app.core.TrackData;
import app.core.TrackLocationPoint;

/**
 * The ride's map on Naver's map: the route drawn from the locations that arrive, the course of a chosen GPX,
 * and the route of a ride that was left unfinished (loaded again when the user agrees).
 */
public class NaverMapFragment extends AbsFragment {
	public String TRK_SRNO;
	public String mSaveStartTime = "";
	public DbManager mStorageDb;
	public NMapView mMapView;
	public NMapController mMapController;
	public NMapViewerResourceProvider mMapResourceProvider;
	public NMapOverlayManager mMapOverlayManager;
	public NMapPOIdata mMyLocationPOIData;
	public NMapPOIdataOverlay mMyLocationPOIOverlay;

	private NMapPathData mRouteData;
	private NMapPathDataOverlay mGpxOverlay;
	private final Handler mHandler = new MapHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mMapView = new NMapView(getActivity());
		mMapController = mMapView.getMapController();
		mMapView.setOnMapStateChangeListener(new MapStateListener(this));
		mMapResourceProvider = new NMapViewerResourceProvider(getActivity());
		mMapOverlayManager = new NMapOverlayManager(getActivity(), mMapView, mMapResourceProvider);
		mMapOverlayManager.setOnCalloutOverlayListener(new CalloutOverlayListener(this));
		if (!InputUtils.isEmpty(mSaveStartTime)) {
			mHandler.sendEmptyMessage(0);
		}
		return mMapView;
	}

	public NMapView getMaView() {
		return mMapView;
	}

	public void initMyLocation() {
		mMapView.post(new MyLocationRunnable(this));
	}

	/** Asks whether the unfinished ride is to be loaded again. */
	public void showPopupLoadData() {
		mStorageDb = DbManager.getInstance(getActivity());
		CommonDialog dialog = new CommonDialog(getActivity(), new MapTrackingDialogListener(this));
		dialog.setMessageText(R.g(""));
		dialog.show();
	}

	/** Draws the route of the unfinished ride from its stored points. */
	public void loadMyTrackingView() {
		ArrayList<TrackLocationPoint> points = mStorageDb.findPoints(mSaveStartTime, String.valueOf(0));
		for (TrackLocationPoint point : points) {
			// the service stores the longitude under "speed"
			addRoutePoint(new NGeoPoint(point.getSpeed(), point.getLatitude()));
		}
	}

	/** Adds an arrived location to the route and centres the map on it. */
	public void updateMapView(LocationBean bean) {
		NGeoPoint point = new NGeoPoint(bean.location.getLongitude(), bean.location.getLatitude());
		addRoutePoint(point);
		mMapController.animateTo(point);
	}

	/** Shows the course of the chosen GPX, or takes it away (null). */
	public void setGpx(TrackData gpx) {
		if (mGpxOverlay != null) {
			mMapOverlayManager.removeOverlay(mGpxOverlay);
			mGpxOverlay = null;
		}
		if (gpx == null) {
			return;
		}
		ArrayList<LatLng> course = gpx.getLatLngs();
		NMapPathData pathData = new NMapPathData(course.size());
		pathData.initPathData();
		for (LatLng point : course) {
			pathData.addPathPoint(point.longitude, point.latitude, 0);
		}
		pathData.endPathData();
		mGpxOverlay = mMapOverlayManager.createPathDataOverlay(pathData);
	}

	private void addRoutePoint(NGeoPoint point) {
		if (mRouteData == null) {
			mRouteData = new NMapPathData(100);
			mRouteData.initPathData();
			mMapOverlayManager.createPathDataOverlay(mRouteData);
		}
		mRouteData.addPathPoint(point.longitude, point.latitude, 0);
		mRouteData.endPathData();
	}
}
