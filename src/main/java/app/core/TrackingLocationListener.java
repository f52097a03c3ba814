/*
 * Location callback for the tracking service. Each fix becomes the current location, route-matched
 * only while a session with a non-empty id exists. The bearing is then updated and a point saved.
 */
package app.core;

import android.location.Location;

import com.syneno.bdr.TreckingLocationService;

/** 위치 수신 시 현재 위치 갱신 */
public class TrackingLocationListener implements LocationCallback {
	public final TreckingLocationService service;

	public TrackingLocationListener(TreckingLocationService service) {
		this.service = service;
	}

	@Override
	public void onLocation(Location location) {
		if (TreckingLocationService.getSession(service) == null || InputUtils.isNullOrEmpty((CharSequence) TreckingLocationService.getSession(service).getSessionId())) {
			TreckingLocationService.setCurrentLocation(service, location);
		} else {
			TreckingLocationService.setCurrentLocation(this.service, TreckingLocationService.applyRouteMatch(service, location));
		}
		// The bearing always comes from the raw fix, even when the stored location was
		// route-matched.
		TreckingLocationService.setBearing(service, location.getBearing());

		TreckingLocationService.savePointFor(service);
	}
}
