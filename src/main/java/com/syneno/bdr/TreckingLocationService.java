/*
 * Runs as a bound Android service that records a hiking track: a GPS manager feeds fixes to a
 * listener, fixes are snapped onto a loaded route of LatLng points, and accepted points are stored
 * in a database grouped by a session number. handleAction drives the lifecycle: start resets
 * state, sets the recording and running flags and launches a one-second timer task, while stop
 * cancels the timer and the GPS. currentIndex and reachedPoints are shared by route matching,
 * nearest-point search, point saving and state restore. restoreState must load routePoints and
 * reachedPoints before matching can snap anything. Voice prompts are started through a separate
 * service with an integer extra.
 */
package com.syneno.bdr;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.maps.model.LatLng;
import com.syneno.bdr.comm.utils.GPSManager;
import com.syneno.bdr.comm.utils.TreckingVoiceService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.core.AccountParser;
import app.core.DbManager;
import app.core.ImageManager;
import app.core.IndexListener;
import app.core.InputUtils;
import app.core.LocationUpdateTask;
import app.core.TrackData;
import app.core.TrackLocationPoint;
import app.core.TravelItem;
import app.core.TrekkingBinder;
import app.core.TrackingLocationListener;
import app.core.TripDetail;

public class TreckingLocationService extends Service {
    private static final String TAG =
            TreckingLocationService.class.getSimpleName();

    /**
     * Returned from onStartCommand; 1 is Service.START_STICKY, so the system recreates a killed
     * service and calls onStartCommand again, possibly with a null intent.
     */
    public static final int START_FLAG = 1;
    /**
     * Same 50-metre radius that matchToRoute and snapToNearestPoint write as literals; distanceTo
     * measures in metres.
     */
    public static final int ROUTE_MATCH_DISTANCE = 50;
    public static final int ACTION_REFRESH_GPS = 105;
    public static final int ACTION_SYNC_104 = 104;
    public static final int ACTION_START = 101;
    public static final int ACTION_STOP = 102;
    public static final int ACTION_RESET = 103;
    public static final int ACTION_RESUME = 4;
    public static final int ACTION_PAUSE = 5;
    public static final int ACTION_SAVE_STATE = 7;

    public static final int CODE_NOTIFY_2 = 2;
    public static final int CODE_NOTIFY_20 = 20;
    public static final int CODE_NOTIFY_21 = 21;
    public static final int CODE_NOTIFY_22 = 22;
    public static final int CODE_NOTIFY_23 = 23;
    public static final int CODE_NOTIFY_8 = 8;

    private static final int MAX_SESSION_AGE_SECONDS = 356400;
    /**
     * onBind returns this binder, which wraps this service instance so clients can call it
     * directly.
     */
    private final IBinder binder = new TrekkingBinder(this);
    private Location previousLocation;
    private boolean running = false;
    private boolean recording = false;
    private boolean locked = false;
    /**
     * Starts true, so the first on-route fix is not treated as rejoining the route and does not
     * open a new session.
     */
    private boolean wasOnRoute = true;
    private boolean onRoute = false;
    private int offRouteCount = 0;
    private int offRouteTicks = 0;
    private int pointCount = 0;
    /**
     * -1 means no route point is matched, and matchToRoute then searches the whole route through
     * snapToNearestPoint.
     */
    private int currentIndex = -1;
    private int tick = 0;
    private final Double[] routeLatitudes = { 37.556081,
            37.556125, 37.556175, 37.556209, 37.556256, 37.556293,
            37.556293,
            37.556308, 37.556325, 37.556356, 37.556389, 37.556419,
            37.556458, 37.556515, 37.556579, 37.556633, 37.556707,
            37.556728, 37.556668, 37.556532, 37.556446, 37.556355,
            37.556303, 37.556209, 37.556135, 37.556027, 37.555982,
            37.556014, 37.555804, 37.555676, 37.555523, 37.555434,
            37.555355, 37.555340, 37.555366,
            37.555375, 37.555390, 37.555413, 37.555477,
            37.555619, 37.555683, 37.555663, 37.555551, 37.555502,
            37.555472, 37.555425, 37.555470 };
    private final Double[] routeLongitudes = {
            128.105327, 128.105183, 128.104952, 128.104786, 128.104628,
            128.104464, 128.104284, 128.104118, 128.103914, 128.103686,
            128.103482, 128.103267, 128.103114, 128.103020, 128.102949,
            128.102919, 128.102951, 128.103053, 128.103155, 128.103327,
            128.103547, 128.103780, 128.104062, 128.104263, 128.104467,
            128.104698, 128.104867, 128.104843, 128.104655 };

    private LocationManager locationManager;
    private TimerTask timerTask;
    private Timer timer;
    private Location lastFix;
    private Location emptyLocation =
            new Location(AccountParser.xorDecode(""));
    private Location lastKnownLocation = null;
    private Location currentLocation;
    private double lastLatitude;
    private double lastLongitude;
    private GPSManager gpsManager;
    private boolean finished = false;
    /**
     * Written through setBearing and stamped onto every location that matchToRoute adjusts.
     */
    private float bearing;
    /**
     * Segment number stored as the level of each saved point and as the session count;
     * restoreState reads points back for levels 0 up to that count.
     */
    private int sessionId = 0;
    private TravelItem session;
    private boolean restoring = false;
    private IndexListener callback;
    /**
     * Assigned only in restoreState; while it is null, matchToRoute returns fixes unchanged.
     */
    private ArrayList<LatLng> routePoints;
    private boolean timerRunning = false;
    /**
     * Incremented through incrementCounter, returned and zeroed by stopTimer, and formatted into
     * the session by persistState.
     */
    private int counter = 0;
    /**
     * Parallel to routePoints and marks indices already matched; snapToNearestPoint skips marked
     * points, and savePoint reports completion once the last one is marked.
     */
    private boolean[] reachedPoints;
    private DbManager database;
    private TripDetail settings;
    private int newPointCount = 0;
    private TrackData trackData;
    private Intent voiceIntent;
    /**
     * Static, so it is shared by every instance; once any voice prompt sets it, the off-route and
     * rejoin prompts are not started again, and nothing in this class clears it.
     */
    public static boolean voiceServiceStarted = false;

    public TreckingLocationService() {
    }

    /**
     * Called from onStartCommand and ACTION_RESET; the GPS manager and database are created once
     * and reused, but a new TrackingLocationListener replaces the old one on each call.
     */
    private void startTracking() {
        if (gpsManager == null) {
            gpsManager = new GPSManager(getApplicationContext());
        }
        gpsManager.start();
        setRunning(false);
        if (database == null) {
            database = DbManager.getInstance(this);
        }
        if (locationManager == null) {
            locationManager = (LocationManager)
                    getSystemService(ImageManager.unscramble(""));
        }
        gpsManager.setDataListener(
                new TrackingLocationListener(this));
    }

    /**
     * Needs gpsManager, which exists only after startTracking has run.
     */
    public double[] getGpsCoordinates() {
        return gpsManager.getCoordinates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
        stopTimer();
        if (gpsManager != null) {
            gpsManager.stop();
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public Location getLastLocation() {
        // Null until startTracking has created the GPS manager.
        return gpsManager == null ? null :
                gpsManager.getCurrentLocation();
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startTracking();
        voiceIntent = new Intent(getApplicationContext(),
                TreckingVoiceService.class);
        return START_FLAG;
    }

    /**
     * These static accessors let other classes read and write the service's private state without
     * instance getters.
     */
    public static int getCounter(TreckingLocationService service) {
        return service.counter;
    }

    public static int incrementCounter(TreckingLocationService service) {
        // Post-increment: returns the value before it is raised, so the first call returns 0.
        return service.counter++;
    }

    /**
     * Route matching writes into the passed Location, so the caller's object is changed as well as
     * returned.
     */
    public static Location matchLocation(TreckingLocationService service, Location location) {
        return service.matchToRoute(location);
    }

    public static float getBearing(TreckingLocationService service) {
        return service.bearing;
    }

    public static float setBearing(TreckingLocationService service, float bearing) {
        service.bearing = bearing;
        return bearing;
    }

    public static int getSessionId(TreckingLocationService service) {
        return service.sessionId;
    }

    public static Location getCurrentLocation(TreckingLocationService service) {
        return service.currentLocation;
    }

    public static Location setCurrentLocation(TreckingLocationService service, Location location) {
        service.currentLocation = location;
        return location;
    }

    public static GPSManager getGpsManager(TreckingLocationService service) {
        return service.gpsManager;
    }

    public static TravelItem getSession(TreckingLocationService service) {
        return service.session;
    }

    public static IndexListener getCallback(TreckingLocationService service) {
        return service.callback;
    }

    public static void saveCurrentPoint(TreckingLocationService service) {
        service.savePoint();
    }

    public static boolean isOnRoute(TreckingLocationService service) {
        return service.onRoute;
    }

    public static boolean setRestoring(TreckingLocationService service, boolean restoring) {
        service.restoring = restoring;
        return restoring;
    }

    public static int getCurrentIndex(TreckingLocationService service) {
        return service.currentIndex;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    // Snaps the location onto the loaded route and updates the on-route flag.
    private Location matchToRoute(Location location) {
        // Both coordinates start as the raw fix, so any branch that does not snap writes the fix
        // back unchanged.
        Double tmpLatitude = location.getLatitude();
        Double tmpLongitude = location.getLongitude();

        // With no route loaded, the location is returned untouched, bearing included.
        if (routePoints != null) {
            Location nextLocation = null;
            Location projectedFocus = new Location(location.getProvider());
            // projectedFocus holds the matched route point; with no match it is left without
            // coordinates and is not used.
            if (currentIndex != -1) {
                projectedFocus.setLatitude(routePoints.get(currentIndex).latitude);
                projectedFocus.setLongitude(routePoints.get(currentIndex).longitude);
            }
            boolean matched;
            // Without a current match the whole route is searched; a match is inferred from the
            // latitude having moved, since the snap returns the input unchanged when nothing is
            // within range.
            if (currentIndex == -1) {
                Location tmp22 = snapToNearestPoint(location);
                tmpLatitude = tmp22.getLatitude();
                tmpLongitude = tmp22.getLongitude();
                if (tmp22.getLatitude() != location.getLatitude()){
                    matched = true;
                } else {
                    matched = false;
                }
            } else {
                // At the final index the fix is pinned to the last point but counted as unmatched,
                // so onRoute turns false.
                if (currentIndex == routePoints.size() - 1) {
                    // Last index.
                    tmpLatitude = routePoints.get(routePoints.size() - 1).latitude;
                    tmpLongitude = routePoints.get(routePoints.size() - 1).longitude;
                    matched = false;
                } else {
                    nextLocation = new Location(location.getProvider());
                    nextLocation.setLatitude(routePoints.get(currentIndex + 1).latitude);
                    nextLocation.setLongitude(routePoints.get(currentIndex + 1).longitude);
                    double focusDistance = projectedFocus.distanceTo(location);
                    double nextDistance = nextLocation.distanceTo(location);
                    // Both the current and the next point are over 50 m away, for example 60 m and
                    // 55 m: the fix is kept raw, the index resets to -1 so the next fix searches
                    // again, and a voice prompt with extra 1006 starts once.
                    if (focusDistance > 50 && nextDistance > 50) {
                        if (!voiceServiceStarted) {
                            Intent voiceIntent = new Intent(getApplicationContext(), TreckingVoiceService.class);
                            voiceIntent.putExtra(ImageManager.unscramble(""), 1006);
                            startService(voiceIntent);
                            voiceServiceStarted = true;
                        }
                        tmpLatitude = location.getLatitude();
                        tmpLongitude = location.getLongitude();
                        currentIndex = -1;
                        matched = false;
                    } else {
                        // Closer to the current point: if the two distances differ by under 10 m,
                        // the match still advances. For example, 20 m and 25 m differ by 5, so it
                        // advances; 10 m and 40 m keep the current point.
                        if (focusDistance <= nextDistance) {
                            double variance = Math.abs(focusDistance - nextDistance);
                            if (variance < 10) {
                                tmpLatitude = nextLocation.getLatitude();
                                tmpLongitude = nextLocation.getLongitude();
                                currentIndex++;
                                // Safe to index because currentIndex was below size - 1 before the
                                // increment.
                                reachedPoints[currentIndex] = true;
                            } else {
                                // No change need here.
                                tmpLatitude = projectedFocus.getLatitude();
                                tmpLongitude = projectedFocus.getLongitude();
                                reachedPoints[currentIndex] = true;
                            }
                        } else {
                            // The next point is closer, so the match advances exactly one index;
                            // no fix can skip points here.
                            tmpLatitude = nextLocation.getLatitude();
                            tmpLongitude = nextLocation.getLongitude();
                            currentIndex++;
                            reachedPoints[currentIndex] = true;
                        }
                        matched = true;
                    }
                }
            }
            if (matched) {
                onRoute = true;
            } else {
                onRoute = false;
            }
            // Writes into the caller's Location and replaces its bearing with the service's stored
            // bearing.
            location.setLatitude(tmpLatitude);
            location.setLongitude(tmpLongitude);
            location.setBearing(bearing);
        }
        return location;
    }

    /**
     * Builds a point from currentLocation; database must already be set by startTracking.
     */
    private void savePoint() {
        if (currentLocation != null && session != null) {
            TrackLocationPoint trackPoint2 = new TrackLocationPoint();
            trackPoint2.setLabel(session.getDetail());
            trackPoint2.setLongitude(currentLocation.getAltitude());
            trackPoint2.setDistance(currentLocation.getAccuracy());
            trackPoint2.setStartTime(currentLocation.getTime());
            trackPoint2.setLevel(sessionId);
            // A session without a start date stores every fix with no route checks and returns
            // before the completion check.
            if (InputUtils.isEmpty(session.getStartDate())) {
                trackPoint2.setLatitude(currentLocation.getLatitude());
                trackPoint2.setSpeed(currentLocation.getLongitude());
                database.savePoint(trackPoint2);
                return;
            } else {
                // With a start date but no route loaded, nothing is saved.
                if (routePoints == null || routePoints.size() < 1) {
                    return;
                }
                // A zero latitude or longitude is treated as no fix and is not stored.
                if (currentLocation != null &&
                        currentLocation.getLatitude() != 0 &&
                        currentLocation.getLongitude() != 0) {
                    trackPoint2.setLatitude(currentLocation.getLatitude());
                    trackPoint2.setSpeed(currentLocation.getLongitude());
                    // Only on-route fixes are stored. Coming back after an off-route stretch
                    // raises sessionId, so the new stretch is saved under a new level, the session
                    // count is persisted, and a voice prompt with extra 1012 starts once.
                    if (onRoute) {
                        if (!wasOnRoute) {
                            // Save session.
                            if (!voiceServiceStarted) {
                                voiceServiceStarted = true;
                                Intent voiceIntent = new Intent(
                                        getApplicationContext(),
                                        TreckingVoiceService.class);
                                voiceIntent.putExtra(AccountParser.xorDecode(""),
                                        1012);
                                startService(voiceIntent);
                            }
                            wasOnRoute = true;
                            sessionId++;
                            newPointCount++;
                            trackPoint2.setLevel(sessionId);
                            session.setCount(sessionId);
                            database.save(session);
                        } else {
                            offRouteCount++;
                        }
                        // The route index is stored as the status; restoreState reads it back to
                        // rebuild reachedPoints and currentIndex.
                        trackPoint2.setStatus(currentIndex);
                        trackPoint2.setSequence(1);
                        database.savePoint(trackPoint2);
                    } else {
                        // Ignore.
                        offRouteTicks++;
                    }
                    lastLatitude = currentLocation.getLatitude();
                    lastLongitude = currentLocation.getLongitude();
                    pointCount++;
                }
                // Updated even when a zero-coordinate fix was skipped, so the next rejoin check
                // compares against the latest matching state.
                wasOnRoute = onRoute;
            }
            // Once the last route point is marked, every later save notifies the callback with
            // ACTION_STOP, not just the first.
            if (reachedPoints[routePoints.size() - 1]) {
                if (callback != null) {
                    callback.onIndexChanged(reachedPoints[routePoints.size() - 1],
                            ACTION_STOP);
                }
            }
        }
    }

    /**
     * The bundle must contain a session, because getStartDate is called on it with no null check.
     */
    public void restoreState(Bundle outState) {
        if (outState != null) {
            session = (TravelItem)
                    outState.getSerializable(ImageManager.unscramble(""));
            settings = (TripDetail)
                    outState.getSerializable(AccountParser.xorDecode(""));
            trackData = (TrackData)
                    outState.getSerializable(ImageManager.unscramble(""));
            boolean oopsie = outState.getBoolean(
                    AccountParser.xorDecode(""));
            // A session without a start date is free recording, so any stored track is dropped and
            // no route is loaded.
            if (InputUtils.isEmpty(session.getStartDate())) {
                trackData = null;
            }
            if (trackData != null) {
                // The route is loaded only once per service; unless the flag is true,
                // Collections.reverse reorders the returned list in place so matching walks it
                // backwards.
                if (routePoints == null) {
                    routePoints = trackData.getLatLngs();
                    if (!oopsie) {
                        Collections.reverse(routePoints);
                    }
                }
                if (reachedPoints == null) {
                    reachedPoints = new boolean[routePoints.size()];
                }
                // Levels run from 0 to the session count inclusive; a count of 2 reads levels 0, 1
                // and 2.
                int levelCount = this.session.getCount() + 1;
                ArrayList<TrackLocationPoint> points = new ArrayList<TrackLocationPoint>();
                for (int level = 0; level < levelCount; level++) {
                    points = database.findPoints(this.session.getDetail(),
                            String.valueOf(level));
                    if (points.size() > 0) {
                        for (int pi = 0; pi < points.size(); pi++) {
                            // currentIndex ends at the status of the last point read, so matching
                            // resumes from there; if no points exist it keeps its earlier value.
                            currentIndex = points.get(pi).getStatus();
                            reachedPoints[currentIndex] = true;
                        }
                    }
                }
            }
        }
    }

    private String currentTimeString() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(
                ImageManager.unscramble(""));
        String formattedDate = sdf.format(date).toString();

        return formattedDate;
    }

    /**
     * The timerRunning guard stops a second call from creating a second timer; the task runs at
     * once and then every 1000 ms.
     */
    private void startTimer() {
        if (!timerRunning) {
            timerRunning = true;
            timerTask = new LocationUpdateTask(this);
            timer = new Timer();
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Returns the first unreached point in route order that lies within 50 m, not the nearest one.
     * For example, if points 3 and 5 are both in range and 3 is unreached, it picks 3.
     */
    private Location snapToNearestPoint(Location loc2) {
        loc2.setBearing(loc2.getBearing());
        Location gLocation = new Location(loc2.getProvider());
        for (int i = 0; i < routePoints.size(); i++) {
            gLocation.setLatitude(routePoints.get(i).latitude);
            gLocation.setLongitude(routePoints.get(i).longitude);
            double distance = gLocation.distanceTo(loc2);
            if (distance <= 50) {
                if (reachedPoints[i]) {
                    // Already reached.
                    continue;
                }
                loc2.setLatitude(routePoints.get(i).latitude);
                loc2.setLongitude(routePoints.get(i).longitude);
                currentIndex = i;
                reachedPoints[currentIndex] = true;
                return loc2;
            }
        }
        // Nothing in range: the input comes back unchanged, and matchToRoute reads that as no
        // match.
        return loc2;
    }

    /**
     * Reuses the intent from onStartCommand when there is one, and sets the shared flag, which
     * also blocks the later off-route and rejoin prompts.
     */
    public void startVoice() {
        if (this.voiceIntent == null) {
            this.voiceIntent = new Intent(getApplicationContext(),
                    TreckingVoiceService.class);
        }
        this.voiceIntent.putExtra(AccountParser.xorDecode(""),
                1003);
        startService(this.voiceIntent);
        voiceServiceStarted = true;
    }

    /**
     * Returns the counter from before the reset, or -1 when no timer was running; callers here
     * ignore the result.
     */
    private int stopTimer() {
        if (timerRunning) {
            timerRunning = false;
            timer.cancel();
            timer.purge();
            timer = null;
            timerTask = null;
            int c = counter;
            counter = 0;
            return c;
        }
        return -1;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Restarts the GPS manager in place; it has no effect before startTracking.
     */
    public void refreshGps() {
        if (gpsManager != null) {
            gpsManager.stop();
            gpsManager.start();
        }
    }

    /**
     * saveSession(false) only clears the finished flag and writes nothing.
     */
    private void resetState() {
        saveSession(false);
        setRunning(false);
        setRecording(false);
        pointCount = 0;
        restoring = false;
    }

    /**
     * Also passed to the GPS manager as its status listener, but only if the manager already
     * exists; a listener set earlier does not reach it.
     */
    public void setCallback(IndexListener callback) {
        this.callback = callback;
        if (gpsManager != null) {
            gpsManager.setStatusListener(callback);
        }
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    /**
     * Reloads the session from the database by its detail before overwriting the count, the
     * formatted counter and the image value, so fields changed only in memory are replaced by
     * stored ones first.
     */
    public void persistState(Bundle bundle) {
        if (bundle != null) {
            this.session = this.database.findTrack(this.session.getDetail());
            this.session.setPlace(InputUtils.formatCount(this.counter, true));
            this.session.setImageUrl(bundle.getString(ImageManager.unscramble("")));
            this.session.setCount(this.sessionId);
            this.database.save(this.session);
        }
    }

    public void setSequenceId(int sequenceId) {
        this.sessionId = sequenceId;
    }

    /**
     * Finishing starts a new segment: sessionId becomes 1 for a session without a start date,
     * otherwise it goes up by one (3 becomes 4); the stored session is reloaded and saved with
     * that count.
     */
    public void saveSession(boolean finish) {
        if (finish) {
            if (InputUtils.isEmpty(session.getStartDate())) {
                sessionId = 1;
            } else {
                sessionId++;
            }
            // Find old stuff.
            session = database.findTrack(session.getDetail());
            session.setCount(sessionId);
            database.save(session);
        }
        finished = finish;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void handleAction(int action) {
        // The order matters: the reset clears the flags first, and stopTimer drops any old timer
        // so startTimer builds a fresh one. GPS updates are requested only when the manager is not
        // already active, and gpsManager must exist.
        if (action == ACTION_START) {
            resetState();
            setRecording(true);
            setRunning(true);
            stopTimer();
            if (!gpsManager.active) {
                gpsManager.requestUpdates();
            }
            startTimer();
        } else if (action == ACTION_STOP) {
            setRecording(false);
            setRunning(false);
            stopTimer();
            gpsManager.stop();
        } else if (action == ACTION_PAUSE) {
            saveSession(false);
        } else if (action == ACTION_RESUME) {
            saveSession(true);
        } else if (action == ACTION_SAVE_STATE) {
            // Hands the session, settings, counter and restoring flag (as 1 or 0) to the callback;
            // nothing is sent without one.
            if (callback != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(
                        ImageManager.unscramble(""), session);
                bundle.putSerializable(
                        AccountParser.xorDecode(""), settings);
                bundle.putInt(
                        ImageManager.unscramble(""), counter);
                bundle.putInt(
                        AccountParser.xorDecode(""), restoring ? 1 : 0);
                callback.onIndexChanged(bundle, ACTION_SAVE_STATE);
            }
        } else if (action == ACTION_RESET) {
            // Re-runs startTracking, which sets running to false again and attaches a new location
            // listener.
            resetState();
            startTracking();
            if (callback != null) {
                callback.onIndexChanged(null, ACTION_RESET);
            }
        } else if (action == ACTION_REFRESH_GPS) {
            refreshGps();
        }
    }

    // the names under which the tracking screen and the location listener reach the service
    public void setListener(IndexListener listener) { setCallback(listener); }
    /**
     * Both report the recording flag, not the running flag.
     */
    public boolean isTracking() { return isRecording(); }
    public boolean isActive() { return isRecording(); }
    public void send(Bundle bundle) { persistState(bundle); }
    /**
     * Same value as getSessionId.
     */
    public static int getSequenceId(TreckingLocationService service) { return service.sessionId; }
    public static Location applyRouteMatch(TreckingLocationService service, Location location) { return service.matchToRoute(location); }
    public static void savePointFor(TreckingLocationService service) { service.savePoint(); }
}
