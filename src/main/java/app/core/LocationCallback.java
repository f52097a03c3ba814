/*
 * Receives Location values; by default, updates are forwarded to onLocation.
 */
package app.core;

import android.location.Location;

// callback receiving a Location
public interface LocationCallback {
    void onLocation(Location location);

    default void onLocationUpdate(Location location) {
        onLocation(location);
    }
}
