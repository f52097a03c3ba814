/*
 * Feeds platform location fixes into a GPSManager. Each fix marks the manager active, reports the
 * satellite count and updates the manager's current location. Once that location has a non-zero
 * latitude, it gets a bearing and is handed to the data listener.
 */
package app.core;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.syneno.bdr.comm.utils.GPSManager;

public class GpsLocationListener implements LocationListener {

    public GpsLocationListener(GPSManager paramGPSManager) {
        this.gpsManager = paramGPSManager;
    }

    public final GPSManager gpsManager;

    @Override
    public void onLocationChanged(Location location) {
        gpsManager.active = true;
        if (GPSManager.getStatusListener(this.gpsManager) != null) {
            GPSManager
                    .getStatusListener(this.gpsManager)
                    .onIndexChanged(GPSManager.getSatelliteCount(gpsManager),
                            22);
        }
        // On the first fix the incoming location is stored, and then its latitude and longitude
        // are overwritten with the values from the manager's getCoordinates.
        if (GPSManager.getLocationOf(this.gpsManager) == null) {
            GPSManager.setCurrentLocation(this.gpsManager, location);
            GPSManager.getLocationOf(this.gpsManager).setLatitude(
                    this.gpsManager.getCoordinates()[0]);
            GPSManager.getLocationOf(this.gpsManager).setLongitude(
                    this.gpsManager.getCoordinates()[1]);
        } else {
            // Later fixes replace the current location only when isBetterLocation accepts them.
            if (gpsManager.isBetterLocation(location, GPSManager.getLocationOf(gpsManager)))
                GPSManager.setCurrentLocation(this.gpsManager, location);
        }
        // A current latitude of exactly 0.0 delivers nothing and leaves the last known location as
        // it was.
        if ((GPSManager.getDataListener(this.gpsManager) != null)
                && (GPSManager.getLocationOf(gpsManager).getLatitude() != 0.0D)) {
            // The bearing stays 0 until an earlier delivered location exists.
            float f = 0.0F;
            if (GPSManager.getLastKnownLocation(gpsManager) != null) {
                f = GPSManager.getBearing(this.gpsManager,
                        GPSManager.getLastKnownLocation(gpsManager),
                        GPSManager.getLocationOf(this.gpsManager));
            }
            GPSManager.getLocationOf(this.gpsManager).setBearing(f);
            GPSManager.getDataListener(this.gpsManager).onLocationUpdate(
                    GPSManager.getLocationOf(gpsManager));
            // The delivered location becomes the starting point for the next bearing.
            GPSManager.setLastKnownLocation(this.gpsManager,
                    GPSManager.getLocationOf(gpsManager));
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
    }

}
