/*
 * Declares a single callback that receives each new Location.
 */
package app.core;

import android.location.Location;

public interface LocationCallback2 {
    void onLocationChanged(Location location);
}
