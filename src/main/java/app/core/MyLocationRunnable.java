/*
 * Centers the fragment's map on the device location and marks it with one point of interest. It
 * creates the resource provider and overlay manager on the first run and reuses them afterwards.
 * When no current location exists, it falls back to coordinates from GPSManager. It then builds
 * one POI item at that point, shows it as an overlay and animates the map controller there.
 */
package app.core;

import android.location.Location;
import android.support.compat.R;

import com.syneno.bdr.comm.trecking.NaverMapFragment;
import com.syneno.bdr.comm.trecking.mapviewer.NMapViewerResourceProvider;
import com.syneno.bdr.comm.utils.GPSManager;
import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.maps.overlay.NMapPOIdata;
import com.nhn.android.maps.overlay.NMapPOIitem;
import com.nhn.android.mapviewer.overlay.NMapOverlayManager;

public class MyLocationRunnable implements Runnable {
    public MyLocationRunnable(NaverMapFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void run() {
        if(fragment.mMapResourceProvider == null)
            fragment.mMapResourceProvider = new NMapViewerResourceProvider(fragment.getContext());
        // The overlay manager takes the resource provider, so it is created after the provider
        // check.
        if(fragment.mMapOverlayManager == null)
            fragment.mMapOverlayManager = new NMapOverlayManager(fragment.getContext(), fragment.mMapView, fragment.mMapResourceProvider);
        GPSManager locationManager =  new GPSManager(fragment.getActivity());
        Location lastKnownLocation = locationManager.getCurrentLocation();
        // Fallback Location: element 0 of getCoordinates is used as latitude and element 1 as
        // longitude.
        if(lastKnownLocation == null) {
            lastKnownLocation = new Location(
                    FlingScroller.xorDecode(""));
            double[] coordinates = locationManager.getCoordinates();
            lastKnownLocation.setLatitude(coordinates[0]);
            lastKnownLocation.setLongitude(coordinates[1]);
        }

        fragment.mMyLocationPOIData = new NMapPOIdata(100, fragment.mMapResourceProvider);
        fragment.mMyLocationPOIData.beginPOIdata(100);

        // Arguments are given longitude first, then latitude.
        NGeoPoint myCurrentLocationPoint = new NGeoPoint(lastKnownLocation.getLongitude(), lastKnownLocation.getLatitude());

        fragment.mMapView.getMapController().setMapCenter(myCurrentLocationPoint);

        NMapPOIitem item = fragment.mMyLocationPOIData.addPOIitem(myCurrentLocationPoint,
                R.g(""), 5095, 0);
        item.setAnchorRatio(0.5f, 0.5f);
        item.setKeepSelected(true);
        // beginPOIdata and endPOIdata bracket the added item, and the overlay is created from the
        // data only after it is closed.
        fragment.mMyLocationPOIData.endPOIdata();

        fragment.mMyLocationPOIOverlay = fragment.mMapOverlayManager.createPOIdataOverlay(fragment.mMyLocationPOIData, null);
        fragment.mMyLocationPOIOverlay.showAllPOIdata(0);

        fragment.mMapController.animateTo(myCurrentLocationPoint);
    }

    public final NaverMapFragment fragment;
}
