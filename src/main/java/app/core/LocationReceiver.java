/*
 * Callback for a single location fix.
 */
package app.core;

import android.location.Location;

public interface LocationReceiver {
    void onLocationUpdate(Location location);
}
