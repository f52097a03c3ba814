package com.syneno.bdr.comm.trecking;

import static org.junit.Assert.assertEquals;

import android.location.Location;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class GoogleMapFragmentTest {

	@Test
	public void theRouteFollowsTheArrivingLocations() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		GoogleMapFragment fragment = new GoogleMapFragment();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
		ShadowLooper.idleMainLooper();

		fragment.updateMapView(bean(37.51, 127.02));
		fragment.updateMapView(bean(37.52, 127.03));

		final GoogleMap[] map = new GoogleMap[1];
		((MapView) fragment.getView()).getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap m) {
				map[0] = m;
			}
		});
		ShadowLooper.idleMainLooper();
		List<LatLng> route = map[0].polylines.get(0).getPoints();
		assertEquals(2, route.size());
		assertEquals(37.52, route.get(1).latitude, 1e-9);
		assertEquals(127.03, route.get(1).longitude, 1e-9);
		assertEquals(37.52, map[0].camera.target.latitude, 1e-9);
	}

	private static LocationBean bean(double latitude, double longitude) {
		Location location = new Location("gps");
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		LocationBean bean = new LocationBean();
		bean.location = location;
		return bean;
	}
}
