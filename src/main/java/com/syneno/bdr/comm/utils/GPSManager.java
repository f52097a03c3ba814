/*
 * Wraps LocationManager for fine-accuracy updates and last-known fixes. start() picks the best
 * provider for a high-power, fine-accuracy criteria and seeds currentLocation. It then requests
 * updates every 1000 ms or 1 m through a GpsLocationListener bound to this manager; stop() removes
 * them. The static accessors let outside code read and replace currentLocation and
 * lastKnownLocation and read the listeners. getCoordinates returns latitude and longitude, falling
 * back to fixed coordinates, and getBestLastLocation tries two providers in turn. isBetterLocation
 * ranks two fixes by age, accuracy and provider.
 */
package com.syneno.bdr.comm.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.appcompat.R;
import android.util.Log;

import java.util.Iterator;

import app.core.GpsLocationListener;
import app.core.IndexListener;
import app.core.LocationCallback;
import app.core.RecordParser;

public class GPSManager {

    private Context context;
    private LocationManager locationManager;
    /**
     * Provider name from getBestProvider; null until start() or getCoordinates() sets it.
     */
    private String provider;
    private boolean requesting = false;
    /**
     * Shared fix: seeded by initProvider, replaced by getCoordinates, and written from outside
     * through setCurrentLocation.
     */
    private Location currentLocation;
    private LocationCallback dataListener;
    private IndexListener statusListener;
    private LocationListener locationListener = new GpsLocationListener(this);
    private Location lastKnownLocation;

    private int cachedSatelliteCount = 0;

    /**
     * Public flag; stop() clears it once updates have been removed.
     */
    public boolean active = false;

    public GPSManager(Context context) {
        this.context = context;
    }

    public void start() {
        initProvider();
    }

    private void initProvider() {

        locationManager = (LocationManager) context.getSystemService(R.g(""));


        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setPowerRequirement(Criteria.POWER_HIGH);
        criteria.setAltitudeRequired(true);
        criteria.setBearingRequired(true);
        criteria.setSpeedRequired(true);
        criteria.setCostAllowed(true);

        // enabledOnly is false, so the chosen provider may be disabled; the next check handles
        // that case.
        provider = locationManager.getBestProvider(criteria, false);

        // When the best provider is disabled but has a cached fix, currentLocation is seeded under
        // one provider name, otherwise under the other; both start with no coordinates.
        if (!locationManager.isProviderEnabled(provider) && locationManager.getLastKnownLocation(provider) != null) {
            currentLocation = new Location(RecordParser.unscramble(""));
        } else {
            currentLocation = new Location(R.g(""));
        }

        // Registering right after setup makes start() begin delivering fixes to locationListener.
        requestUpdates();
    }

    /**
     * Initial great-circle bearing, atan2(sin dLng cos lat2, cos lat1 sin lat2 - sin lat1 cos lat2
     * cos dLng), in degrees from -180 to 180; from (0,0) to (0,1) it gives 90 (east), and to
     * (-1,0) it gives 180 (south).
     */
    private float bearingBetween(Location p1, Location p2) {
        double startLng = p1.getLongitude();
        double startLat = Math.toRadians(p1.getLatitude());
        double destLng = p2.getLongitude();
        double destLat = Math.toRadians(p2.getLatitude());

        double lngDiff = Math.toRadians(destLng - startLng);

        double y = Math.sin(lngDiff) * Math.cos(destLat);
        double x = Math.cos(startLat) * Math.sin(destLat) - Math.sin(startLat) * Math.cos(destLat) * Math.cos(lngDiff);

        double result = Math.toDegrees(Math.atan2(y, x));

        return (float)result;
    }

    public void requestUpdates(){
        // Updates are requested if either of the two permissions is granted; with neither, it logs
        // and returns and requesting stays false.
        if (ActivityCompat.checkSelfPermission(context, R.g(""))!= PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, RecordParser.unscramble(""))!= PackageManager.PERMISSION_GRANTED ) {
            Log.d(R.g(""), RecordParser.unscramble(""));
            return;
        }

        requesting = true;
        if(locationManager != null){
            // A minimum of 1000 ms and 1 m between updates; nothing is registered if start() has
            // not created locationManager, even though requesting is set.
            locationManager.requestLocationUpdates(provider, 1000, 1, locationListener);
        }
    }

    public void stop() {
        // With neither permission granted, stop() returns early, so requesting and active keep
        // their old values.
        if (ActivityCompat.checkSelfPermission(context, RecordParser.unscramble(""))!= PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, R.g(""))!= PackageManager.PERMISSION_GRANTED ) {
            return;
        }

        requesting = false;
        if(locationManager != null){
            locationManager.removeUpdates(locationListener);

            active = false;
        }
    }

    public double[] getCoordinates() {
        double coordinates[] = new double[2];

        //지역변수 선언
        Double latitude;
        Double longitude;

        //기본 좌표
        coordinates[0] = 35.228044;
        coordinates[1] = 128.681815;

        //provider가 null이면 다시 초기화한다.
        if (provider == null) {
            // initProvider() also calls requestUpdates(), so this lazy setup can register location
            // updates.
            initProvider();
        }

        if (locationManager == null) {
            locationManager = (LocationManager) this.context.getSystemService(R.g(""));

        }

        //provider가 비활성 상태이면서 마지막 위치가 있다면,
        if (!locationManager.isProviderEnabled(provider) && locationManager.getLastKnownLocation(provider) != null) {

            Location tempLocation = locationManager.getLastKnownLocation(RecordParser.unscramble(""));
            if (tempLocation != null) {
                //데이터가 0이 아닐 경우에만
                if (tempLocation.getLatitude() != 0 && tempLocation.getLongitude() != 0) {
                    //좌표를 삽입한다.
                    coordinates[0] = tempLocation.getLatitude();
                    coordinates[1] = tempLocation.getLongitude();
                }
                this.currentLocation = tempLocation;
            }
        } else {

            Location tempLocation = locationManager.getLastKnownLocation(R.g(""));
            if (tempLocation != null) {
                //데이터를 조회한다.
                latitude = tempLocation.getLatitude();
                longitude = tempLocation.getLongitude();

                //데이터가 0이 아닐 경우에만
                if (latitude != 0 && longitude != 0) {
                    //좌표를 삽입한다.
                    coordinates[0] = latitude;
                    coordinates[1] = longitude;
                }
                this.currentLocation = tempLocation;
            }
        }

        //가져온 좌표가 있으면서,
        if (coordinates[0] != 0 && coordinates[1] != 0) {
            //해당 좌표를 현재위치로 지정
            if (this.currentLocation != null) {
                this.currentLocation.setLatitude(coordinates[0]);
                this.currentLocation.setLongitude(coordinates[1]);
            }
        }

        return coordinates;
    }
    public void setDataListener(LocationCallback listener) {
        this.dataListener = listener;
    }

    public void setStatusListener(IndexListener listener) {
        this.statusListener = listener;
    }
    public Location getBestLastLocation() {

        //지역변수 선언
        Double latitude;
        Double longitude;

        double[] coordinates = new double[2];
        coordinates[0] = 0;
        coordinates[1] = 0;

        // Replaces the locationManager field with a fresh system service lookup on each call.
        locationManager = (LocationManager) this.context.getSystemService(RecordParser.unscramble(""));

        Location tempLocation = locationManager.getLastKnownLocation(R.g(""));

        //데이터가 0이 아닌 경우에만 반환한다.
        if (tempLocation != null && tempLocation.getLatitude() != 0 && tempLocation.getLongitude() != 0) {
            return tempLocation;
        }

        // coordinates stays {0, 0}, so the second provider is tried whenever the first did not
        // return; null is returned if neither gives a nonzero fix.
        if (tempLocation == null || coordinates[0] == 0 || coordinates[1] == 0) {
            //그렇지 않다면 다른 provider로 조회한다.
            tempLocation = locationManager.getLastKnownLocation(RecordParser.unscramble(""));
            if (tempLocation != null) {
                //데이터를 조회한다.
                latitude = tempLocation.getLatitude();
                longitude = tempLocation.getLongitude();

                //데이터가 0이 아닐 경우에만
                if (latitude != 0 && longitude != 0) {
                    return tempLocation;
                }
            }
        }

        return null;
    }

    /**
     * Counts satellites that took part in the last fix; getGpsStatus(null) makes a new GpsStatus
     * snapshot on each call.
     */
    private int countUsedSatellites(){
        LocationManager locationManager = (LocationManager) context.getSystemService(R.g(""));
        GpsStatus status = locationManager.getGpsStatus(null);
        Iterable<GpsSatellite> satellites = status.getSatellites();
        Iterator<GpsSatellite> it = satellites.iterator();

        int i = 0;
        while (it.hasNext()) {
            GpsSatellite satellite = it.next();
            if(satellite.usedInFix()){
                i++;
            }
        }

        return i;
    }
    public boolean isLocationEnabled(){
        String locationProviders = Settings.Secure.getString(context.getContentResolver(), RecordParser.unscramble(""));

        // String.matches must match the whole setting string, and both patterns have to match.
        return locationProviders.matches(R.g("")) && locationProviders.matches(RecordParser.unscramble(""));
    }
    /**
     * Examples: a fix 3 minutes newer wins outright; one 1 minute newer and 250 m less accurate
     * loses (250 > 200); one 1 minute newer, 50 m less accurate and from the same provider wins.
     * The accuracy gap is truncated to an int, so being 0.5 m worse counts as equal.
     */
    public boolean isBetterLocation(Location newLocation, Location currentBestLocation) {
        if (currentBestLocation == null) return true;

        long timeDelta = newLocation.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > TIME_DELTA_MS;
        boolean isSignificantlyOlder = timeDelta < -TIME_DELTA_MS;
        boolean isNewer = timeDelta > 0;

        if (isSignificantlyNewer) return true;
        else if (isSignificantlyOlder) return false;

        int accuracyDelta = (int)(newLocation.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;
        boolean isFromSameProvider = equalsNullSafe(newLocation.getProvider(), currentBestLocation.getProvider());

        if (isMoreAccurate) return true;
        else if (isNewer && !isLessAccurate) return true;
        else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) return true;

        return false;
    }

    /**
     * Two minutes, 120000 ms, separates "significantly" newer or older fixes.
     */
    private static final int TIME_DELTA_MS = 2 * 60 * 1000;

    /**
     * Two nulls count as equal; null against a non-null name does not.
     */
    private boolean equalsNullSafe(String str1, String str2) {
        if(str1 == null){
            return str2 == null;
        }

        return str1.equals(str2);
    }

    public int getCachedSatelliteCount(){
        // Zero means no cached count, so the used satellites are counted live from GpsStatus on
        // every call.
        if(cachedSatelliteCount == 0){
            return countUsedSatellites();
        }else{
            return cachedSatelliteCount;
        }
    }

    public Location getCurrentLocation() throws NullPointerException {
        if(this.currentLocation == null){
            // Null until start() or getCoordinates() has set a location.
            return null;
        }else{
            return this.currentLocation;
        }
    }

    /**
     * 문자열 XOR 복호화 (끝에서부터 0x7C, 0x24 키를 번갈아 적용)
     */
    public static String xorDecode(String str) {
        char[] chars = new char[str.length()];
        // Works backward in pairs: the last character uses the first key and the one before it
        // uses the second; for an odd length the first character also gets the first key, and the
        // break ends the loop.
        for (int ix = chars.length - 1, k; ix >= 0; ix--) {
            chars[ix] = (char) (str.charAt(ix) ^ 0x007C);
            if ((k = --ix) < 0) break;
            chars[k] = (char) (str.charAt(k) ^ 0x0024);
        }
        return new String(chars);
    }

    public static String g(String s) {
        return xorDecode(s);
    }

    public static String decode(String s) {
        return xorDecode(s);
    }

    // accessors through which GpsLocationListener, AppUtils and LocationUpdateTask reach the manager's state
    public static IndexListener getStatusListener(GPSManager manager) { return manager.statusListener; }
    public static int getSatelliteCount(GPSManager manager) { return manager.getCachedSatelliteCount(); }
    public static Location getLocationOf(GPSManager manager) { return manager.currentLocation; }
    /**
     * Lets the listener and other helpers replace the fix that getCurrentLocation() and
     * getSpeedData() read.
     */
    public static void setCurrentLocation(GPSManager manager, Location location) { manager.currentLocation = location; }
    public static LocationCallback getDataListener(GPSManager manager) { return manager.dataListener; }
    public static Location getLastKnownLocation(GPSManager manager) { return manager.lastKnownLocation; }
    public static void setLastKnownLocation(GPSManager manager, Location location) { manager.lastKnownLocation = location; }
    public static float getBearing(GPSManager manager, Location from, Location to) { return manager.bearingBetween(from, to); }
    public Location getLocation() { return getCurrentLocation(); }
    public Location getLastLocation() { return getBestLastLocation(); }
    /** The speed of the current fix (m/s) for the tracking screen's speed report. */
    public Bundle getSpeedData() {
        Bundle data = new Bundle();
        // With no current fix the Bundle comes back empty, so readers must allow for the speed key
        // being absent.
        if (currentLocation != null) {
            data.putFloat(R.g(""), currentLocation.getSpeed());
        }
        return data;
    }
}
