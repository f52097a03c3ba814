/*
 * Wraps the platform LocationManager in one shared instance: getInstance creates it on the first
 * call, and later calls return that same object. requestUpdates registers a listener for updates
 * at most every 2 seconds or 1 metre, and stop removes it. Both return without acting only when
 * neither of two permissions is granted. The started flag is kept separately by start and
 * stopStarted and registers nothing by itself. Static accessors read or set the last location,
 * receiver and flag of a given helper.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;

import com.facebook.common.R;

public class LocationHelper {
    private static final String TAG = LocationHelper.class.getSimpleName();
    private Context context;
    private LocationManager locationManager;
    private Location lastLocation;
    private LocationReceiver listener;
    private boolean started = false;
    private static LocationHelper instance;
    /**
     * One listener for the helper's lifetime, so removeUpdates in stop unregisters the same object
     * requestUpdates registered.
     */
    private LocationListener locationListener = new LocationChangeListener(this);

    public static LocationHelper getInstance(Context context) {
        // The context given on the first call is kept for as long as the instance lives, and
        // contexts passed later are ignored.
        if (instance == null) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    public static LocationHelper getInstance(Context context, LocationReceiver listener) {
        if (instance == null) {
            // The receiver is applied only when the instance is created here. An existing instance
            // keeps its receiver, so call setListener to change it.
            instance = new LocationHelper(context, listener);
        }
        return instance;
    }

    public LocationHelper(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(
                PreferenceKeys.decodeString(""));
    }

    public LocationHelper(Context context, LocationReceiver listener) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(
                PreferenceKeys.decodeString(""));
        this.setListener(listener);
    }

    public void setListener(LocationReceiver listener) {
        this.listener = listener;
    }

    public LocationReceiver getListener() {
        return this.listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
    }

    public void requestUpdates() {
        // Updates are requested if at least one of the two permissions is granted; the method
        // returns early only when both are denied.
        if (ActivityCompat.checkSelfPermission(
                this.context, R.g(""))
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                this.context, PreferenceKeys.decodeString(""))
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Arguments are minTime 2000 ms and minDistance 1.0 m.
        locationManager.requestLocationUpdates(
                R.g(""), 2000L, 1.0F,
                locationListener);
    }


    public void stop() {
        if (ActivityCompat.checkSelfPermission(this.context,
                PreferenceKeys.decodeString(""))
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                this.context, R.g(""))
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager.removeUpdates(locationListener);
    }

    public void stopStarted() {
        started = false;
    }

    public static Location getLastLocation(LocationHelper helper) {
        return helper.lastLocation;
    }

    /**
     * Returns the location it stored, so a caller can assign and use it in one expression.
     */
    public static Location setLastLocation(LocationHelper helper, Location location) {
        helper.lastLocation = location;
        return location;
    }

    public static LocationReceiver getListenerOf(LocationHelper helper) {
        return helper.listener;
    }

    public static boolean isStartedOf(LocationHelper helper) {
        return helper.started;
    }
}
