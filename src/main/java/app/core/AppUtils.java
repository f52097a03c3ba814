/*
 * Groups static helpers used across the app; most are stateless and read system services, settings
 * or resources from the passed Context. The one shared state is a static list of activities.
 * pushActivity and popActivity maintain it and getActivityStackSize reports it.
 * finishAllActivities and restartToMain finish its entries newest first, empty it and notify the
 * application. isBetterLocation decides between two location fixes by age, then accuracy, then
 * provider, with isEqualNullSafe comparing providers. The remaining methods build intents, bitmaps
 * and formatted values, or query network, telephony, location and package state.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syneno.bdr.R;
import com.syneno.bdr.TreckingApplication;
import com.syneno.bdr.comm.ui.ActivityMain;
import com.syneno.bdr.comm.ui.ActivityTrecking;
import com.syneno.bdr.comm.utils.GPSManager;
import com.skp.Tmap.TMapTapi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * General utility methods used throughout the app.
 */
public class AppUtils
{
    /** Friendly tag name for idenificaction in logs. */
    private static final String TAG = AppUtils.class.getSimpleName();

    /** The difference of milliseconds considered a recent update. */
    private static final int LOCATION_TIME_WINDOW_MS = 1000 * 60 * 2;

    /** Flag for the location mode. */
    public static final int MODE_ONE = 1;

    /** Flag for the location mode. */
    public static final int MODE_TWO = 1 << 1;

    /** Flag for the location mode. */
    public static final int MODE_THREE = 3;

    /** Flag for the location mode. */
    public static final int MODE_NONE = 0x00;

    /** The activity stack for observing activities. */
    private static ArrayList<Activity> activityStack = null;

    /**
     * Observes the specified activity into activity stack.
     * 
     * @param activity
     */
    public static void pushActivity(Activity activity)
    {
        DebugLog.logDebug(TAG, StringDecoder.decode("") + activity.getClass().getSimpleName());

        // The list is created on the first push, so it stays null until some activity registers;
        // every reader checks for null first.
        if (null == activityStack)
        {
            activityStack = new ArrayList<Activity>();
        }

        // There is no duplicate check: pushing the same activity twice stores two entries, and
        // each popActivity call removes only one of them.
        activityStack.add(activity);
    }

    /**
     * Removes the observing activity from the activity stack.
     * 
     * @param activity
     */
    public static void popActivity(Activity activity)
    {
        DebugLog.logDebug(TAG, TextDecoder.decode("") + activity.getClass().getSimpleName());

        if (null == activityStack)
        {
            return;
        }

        // ArrayList.remove drops the first equal entry and leaves the list unchanged when the
        // activity is absent.
        activityStack.remove(activity);
    }

    /**
     * Gets size of the activity stack.
     * 
     * @return The activity stack size.
     */
    public static int getActivityStackSize()
    {
        if (null == activityStack)
        {
            // Before any push the list is null, which is reported as an empty stack.
            return 0;
        }
        
        return activityStack.size();
    }

    /**
     * Determines whether a location is better than the last location.
     * 
     * @param newLocation The new location that you want to evaluate.
     * @param lastLocation The current location fix, to which you want to compare the new one.
     * @return {@code true} if new one is more suitable than current location, otherwise {@code false}.
     */
    public static boolean isBetterLocation(Location newLocation, Location lastLocation)
    {
        // newLocation is dereferenced below without a null check, so callers must pass a non-null
        // fix.
        if (null == lastLocation)
        {
            // A new location is always better than no location.
            DebugLog.logDebug(TAG, TextDecoder.decode(""));
            return true;
        }

        // Checks whether the new location fix is newer or older.
        long timeDelta = newLocation.getTime() - lastLocation.getTime();
        // The window is 120000 ms. A fix 150000 ms newer returns true below without any accuracy
        // check, while one 150000 ms older returns false.
        boolean isSignificantlyNewer = timeDelta > LOCATION_TIME_WINDOW_MS;
        boolean isSignificantlyOlder = timeDelta < -LOCATION_TIME_WINDOW_MS;
        // A positive delta of up to two minutes only counts as newer, and the fix still goes
        // through the accuracy checks.
        boolean isNewer = timeDelta > 0;

        // If it's been more than two minutes since the current location, use the new location.
        if (isSignificantlyNewer)
        {
            DebugLog.logDebug(TAG, StringDecoder.decode(""));
            return true;
        }
        // If the new location is more than two minutes older, it must be worse.
        else if (isSignificantlyOlder)
        {
            DebugLog.logDebug(TAG, TextDecoder.decode(""));
            return false;
        }

        // Checks whether the new location fix is more or less accurate.
        int accuracyDelta = (int) (newLocation.getAccuracy() - lastLocation.getAccuracy());
        // Accuracy is a radius, so a larger value is worse. The float difference is truncated to
        // int first, so new 10.7 against last 10.2 gives 0 and counts as neither more nor less
        // accurate.
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        // A fix more than 200 worse after truncation is excluded from the same-provider rule
        // below.
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Checks if the old and new location are from the same provider.
        boolean isFromSameProvider = isEqualNullSafe(newLocation.getProvider(), lastLocation.getProvider());

        // Determines location quality using a combination of timeliness and accuracy.
        if (isMoreAccurate)
        {
            DebugLog.logDebug(TAG, StringDecoder.decode(""));
            // A more accurate fix wins even when it is older, provided it passed the two-minute
            // window check above.
            return true;
        }
        else if (isNewer && !isLessAccurate)
        {
            DebugLog.logDebug(TAG, TextDecoder.decode(""));
            return true;
        }
        else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider)
        {
            // A newer but less accurate fix is accepted only when it is at most 200 worse and its
            // provider equals the last fix's provider; two null providers count as equal.
            DebugLog.logDebug(TAG, StringDecoder.decode(""));
            return true;
        }
        
        // Every other case, such as an older fix that is no more accurate, keeps the last
        // location.
        return false;
    }
    
    /**
     * Returns true when both are null and false when only the first is null; otherwise it defers
     * to String.equals, which gives false when only the second is null.
     */
    private static boolean isEqualNullSafe(String providerA, String providerB)
    {
        if (null == providerA)
        {
            return providerB == null ? true: false;
        }
        
        return providerA.equals(providerB);
    }

    /**
     * Checks if there is an active network.
     * 
     * @param context The context which is used to get system service.
     * @return The network available status flag.
     */
    public static boolean isNetworkConnected(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        NetworkInfo info = manager.getActiveNetworkInfo();

        // Any non-null active network info counts as connected; its connection state is not
        // inspected.
        if (null != info)
        {
            return true;
        }

        return false;
    }

    /**
     * Finishes all the observing activities in the activity stack.
     */
    public static void finishAllActivities()
    {
        if (null == activityStack)
        {
            return;
        }

        // Iterates from the last pushed entry down to index 0, so the most recently registered
        // activity is finished first.
        for (int i = activityStack.size() - 1; i >= 0; i--)
        {
            DebugLog.logDebug(TAG, TextDecoder.decode("") + activityStack.get(i).getClass().getSimpleName());

            // The loop only calls finish(); it removes nothing itself, so indexes stay valid while
            // it runs.
            activityStack.get(i).finish();
        }
        
        // Calling removeAll with the list itself as the argument empties it, so later size checks
        // report 0.
        activityStack.removeAll(activityStack);

        // The application is notified only after the list is empty; the early return above skips
        // this when nothing was ever pushed.
        TreckingApplication.onActivitiesFinished();
    }

    /**
     * Starts the tracking activity, clearing the activities above it.
     * 
     * @param context The basic context.
     * @param from The value passed as an extra to the tracking activity.
     */
    public static void openTrecking(Context context, String from)
    {
        Intent startIntent = new Intent(context, ActivityTrecking.class);
        // If the tracking activity is already in the task, CLEAR_TOP finishes the activities above
        // it instead of stacking a second copy.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent.putExtra(TextDecoder.decode(""), from);
        context.startActivity(startIntent);
    }
    
    /**
     * Repeats the finish-and-clear steps of finishAllActivities and then starts the main activity
     * from the passed context. When no activity was ever pushed, it returns before starting
     * anything.
     */
    public static void restartToMain(Context context)
    {
        if (null == activityStack)
        {
            return;
        }

        for (int i = activityStack.size() - 1; i >= 0; i--)
        {
            DebugLog.logDebug(TAG, TextDecoder.decode("") + activityStack.get(i).getClass().getSimpleName());

            activityStack.get(i).finish();
        }
        
        activityStack.removeAll(activityStack);

        TreckingApplication.onActivitiesFinished();

        // No flags are added, so the main activity is launched as a normal new entry from the
        // given context.
        Intent startIntent = new Intent(context, ActivityMain.class);
        context.startActivity(startIntent);
    }

    /**
     * Checks whether the specified activity is on top of any running task.
     * 
     * @param context The application context.
     * @param activityName The name of activity.
     * @return {@code true} if the specified activity is seen, otherwise {@code false}.
     */
    public static boolean isTopActivityMatching(Context context, String activityName)
    {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(TextDecoder.decode(""));
        // Integer.MAX_VALUE asks for every task the system reports; getRunningTasks is deprecated
        // and on newer platforms may return only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> activityTasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        boolean hasMatch = false;

        for (int i = 0; i < activityTasks.size(); i++)
        {
            // contains() matches substrings, so a short simple class name matches any fully
            // qualified top activity name that includes it.
            if (activityTasks.get(i).topActivity.getClassName().contains(activityName))
            {
                hasMatch = true;
                break;
            }
        }

        return hasMatch;
    }

    /**
     * Checks whether the application status is the background.
     * 
     * @param context
     * @return The background flag.
     */
    @SuppressWarnings("deprecation")
    public static boolean isAppInBackground(Context context)
    {
        PowerManager pm = (PowerManager) context.getSystemService(TextDecoder.decode(""));
        // The flag starts as true, so a screen that is off reports background without querying
        // tasks.
        boolean isInBackground = true;

        if (pm.isScreenOn())
        {
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            // Only the first, most recent task is checked; its base activity's package must equal
            // this app's package for the app to count as foreground.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            String topPackage = taskInfo.get(0).baseActivity.getPackageName();

            if (context.getPackageName().equals(topPackage))
            {
                isInBackground = false;
            }
        }

        return isInBackground;
    }

    /**
     * Starts a Tmap application with specified place.
     * 
     * @param activity The caller activity.
     * @param name The place name.
     * @param position The place position.
     */
    public static void startTmapRoute(Activity activity, String name, double[] position)
    {
        // Any value other than 300 shows a toast and returns before Tmap is touched.
        if (PrefStore.getMaxItems() != 300)
        {
            Toast.makeText(activity, TextDecoder.decode(""),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        TMapTapi tmapApi = new TMapTapi(activity);
        tmapApi.setSKPMapAuthentication(StringDecoder.decode(""));

        // Checks whether Tmap app is installed or not.
        if (tmapApi.isTmapApplicationInstalled())
        {
            // Checks whether the location provider is enabled or not.
            GPSManager gpsManager = new GPSManager(activity);

            // With location disabled, the user gets a toast and the GPS settings dialog, and no
            // route is requested.
            if (!gpsManager.isLocationEnabled())
            {
                Toast.makeText(activity, TextDecoder.decode(""),
                        Toast.LENGTH_SHORT).show();
                DialogHelper.showGpsSettingDialog(activity);
                
                return;
            }
            
            Location location = gpsManager.getLocation();
            // Coordinates default to 0,0, so a null fix and a fix at exactly 0,0 are both treated
            // as having no current position.
            double[] latLng = new double[] { 0d, 0d };
            
            if (null != location)
            {
                latLng[0] = location.getLatitude();
                latLng[1] = location.getLongitude();    
            }
            
            if (latLng[0] == 0d && latLng[1] == 0d)
            {
                Toast.makeText(activity, StringDecoder.decode(""),
                        Toast.LENGTH_LONG).show();
                return;
            }
            
            // The destination is passed as position index 1 first and index 0 second, each
            // narrowed to float; the current location read above serves only as a check.
            tmapApi.invokeRoute(name, (float)position[1], (float)position[0]);
        }
        else
        {
            // When Tmap is not installed, a dialog is shown with its negative button hidden.
            CommonDialog dialog = new CommonDialog(activity, new NoOpDismissListener());
            
            dialog.setTitle(R.string.title_navi_app_setting);
            dialog.setMessageText(TextDecoder.decode(""));
            dialog.setNegativeVisible(false);
            dialog.show();
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size in which only the pixels inside a centred
     * circle are kept and the rest stay transparent; the input bitmap is only read.
     */
    public static Bitmap toCircleBitmap(Bitmap input)
    {   
        Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, input.getWidth(), input.getHeight());

        paint.setAntiAlias(true);  
        canvas.drawARGB(0, 0, 0, 0);  

        // radius holds the shorter side, so it is really the diameter and is halved when drawing.
        // A 200x100 input gives a circle of radius 50 centred at (100, 50).
        int radius = input.getWidth() < input.getHeight() ? input.getWidth() : input.getHeight();
        
        canvas.drawCircle(input.getWidth() / 2, input.getHeight() / 2,  radius / 2, paint);  
        // SRC_IN keeps source pixels only where the destination is already opaque, so the circle
        // drawn first acts as the mask for the bitmap drawn next.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));  
        canvas.drawBitmap(input, rect, rect, paint);  

        return output;
    }
    
    /**
     * The context must be an Activity, because it is cast to reach the window manager. The marker
     * layout is inflated, its text is set to name, and it is then measured, laid out and drawn
     * into a bitmap of its measured size.
     */
    public static Bitmap createMarkerBitmap(Context context, String name)
    {
        // Get xml for view
        LayoutInflater inflater = LayoutInflater.from(context);
        View marker = inflater.inflate(R.layout.layout_marker, null);
        
        TextView numTxt = (TextView)marker.findViewById(R.id.txt_icon);
        numTxt.setText(name);
        
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay()
        .getMetrics(displayMetrics);
        
        marker.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        /* These codes are mandatory to size of markerview. */
        marker.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // measure and layout must run before getMeasuredWidth and getMeasuredHeight are read;
        // otherwise both are 0 and Bitmap.createBitmap throws.
        marker.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(
            marker.getMeasuredWidth(),
            marker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        marker.draw(canvas);

        return bitmap;
    }

    /**
     * Checks whether the specified service is running or not.
     * 
     * @param context The application context.
     * @param serviceName The class name of the service.
     * @return {@code true} if it is running, otherwise {@code false}.
     */
    public static Boolean isServiceRunning(Context context, String serviceName)
    {
        boolean isRunning = false;
        ActivityManager manager =
                (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        
        // Class names are compared exactly, so serviceName must be the fully qualified service
        // class name.
        for (ActivityManager.RunningServiceInfo serviceInfo : manager.getRunningServices(Integer.MAX_VALUE))
        {
            if (serviceName.equals(serviceInfo.service.getClassName()))
            {
                isRunning = true;
                break;
            }
        }
        
        return isRunning;
    }
    
    /**
     * The result of the started activity comes back to the given activity's onActivityResult under
     * requestCode, with the uri passed as an extra.
     */
    public static void openActionForResult(Activity activity, int requestCode, Uri uri)
    {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.putExtra(TextDecoder.decode(""), uri);
        activity.startActivityForResult(intent, requestCode);
    }
    
    public static void openActionActivity(Context context)
    {
        Intent intent = new Intent(StringDecoder.decode(""));
        context.startActivity(intent);
    }
    
    public static boolean isLocationProviderEnabled(Context context)
    {
        LocationManager lm = (LocationManager) context
        .getSystemService(StringDecoder.decode(""));
        
        return lm.isProviderEnabled(TextDecoder.decode(""));
    }
    
    public static String getPhoneNumber(Context context)
    {
        TelephonyManager tMgr =
                (TelephonyManager)context.getSystemService(TextDecoder.decode(""));
        // getLine1Number may return null or an empty string; a null value is returned unchanged.
        String phoneNumber = tMgr.getLine1Number();
        
        if (phoneNumber != null && phoneNumber.contains(StringDecoder.decode("")))
        {
            phoneNumber = phoneNumber.replace(TextDecoder.decode(""), StringDecoder.decode(""));
        }
        
        return phoneNumber;
    }
    
    public static boolean matchesPattern(String phoneNumber)
    {
        return Pattern.matches(TextDecoder.decode(""),
                phoneNumber);
    }
    
    public static String getMobileCarrier(Context context)
    {
        TelephonyManager manager = (TelephonyManager)context.getSystemService(StringDecoder.decode(""));
        String networkOperator = manager.getNetworkOperator();
        
        String mcc = "";
        String mnc = "";
        
        // An empty operator string returns empty before substring is reached.
        if (InputUtils.isEmpty(networkOperator))
        {
            return "";
        }
        
        // The operator code is the country code (first three digits) followed by the network code.
        mcc = networkOperator.substring(0, 3);
        // For an operator string such as 12345, this gives mcc 123 and mnc 45; the code assumes at
        // least three characters.
        mnc = networkOperator.substring(3);
        
        // Only one country code is recognised, and within it three network codes each map to their
        // own return value; anything else returns an empty string.
        if (mcc.equals(TextDecoder.decode("")))
        {
            if (mnc.equals(StringDecoder.decode("")))
            {
                return TextDecoder.decode("");
            }
            
            if (mnc.equals(StringDecoder.decode("")))
            {
                return TextDecoder.decode("");
            }
            
            if (mnc.equals(StringDecoder.decode("")))
            {
                return TextDecoder.decode("");
            }
        }
        
        return "";
    }
    
    public static int getLocationProviderFlags(Context context)
    {
        LocationManager lm = (LocationManager) context
                .getSystemService(StringDecoder.decode(""));
        
        // Each enabled provider adds its own bit, so the result is MODE_NONE (0), MODE_ONE (1),
        // MODE_TWO (2) or, with both enabled, MODE_THREE (3).
        int location_provider_flags = 0x00;
        
        if (lm.isProviderEnabled(TextDecoder.decode("")))
        {
            location_provider_flags += MODE_ONE;
        }
        if (lm.isProviderEnabled(StringDecoder.decode("")))
        {
            location_provider_flags += MODE_TWO;
        }
        
        return location_provider_flags;
    }
    
    /**
     * A failed package lookup leaves currentVersion at 0, so any positive requiredVersion then
     * reports an update as needed. For example, installed 12 against required 15 returns true.
     */
    public static boolean isAppUpdateRequired(Context context, int requiredVersion)
    {
        // A null context means no update is required rather than an error.
        if (null == context)
        {
            return false;
        }
        
        int currentVersion = 0;
        PackageInfo packageInfo = null;
        
        try
        {
            packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        
        if (null != packageInfo)
        {
            currentVersion = packageInfo.versionCode;
        }
        
        return currentVersion < requiredVersion
                ? true : false;
    }
    
    /**
     * Unmatched values fall through to the low difficulty string; stringValue must not be null,
     * since equals is called on it.
     */
    public static int getDifficultyStringRes(String stringValue)
    {
        if (stringValue.equals(StringDecoder.decode("")))
        {
            return R.string.text_difficult_high;
        }
        else if (stringValue.equals(TextDecoder.decode("")))
        {
            return R.string.text_difficult_mid;
        }
        else
        {
            return R.string.text_difficult_low;
        }
    }
    
    /**
     * Builds the intent on the external images content URI; only the fragment, not its activity,
     * receives the result under requestCode.
     */
    public static void openGalleryForFragment(Fragment fragment, int requestCode)
    {
        Intent intent = new Intent(StringDecoder.decode(""),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(
                intent, requestCode);
    }
    
    /**
     * Same intent as openGalleryForFragment, but the result goes to the activity's
     * onActivityResult.
     */
    public static void openGalleryForActivity(Activity activity, int requestCode)
    {
        Intent intent = new Intent(StringDecoder.decode(""),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(
                intent, requestCode);
    }
    
    public static void sendUriForFragment(Fragment fragment, int requestCode, Uri uri)
    {
        Intent intent = new Intent(TextDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), uri);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Any level not matching the first two values falls back to the low icon; level must not be
     * null.
     */
    public static int getLevelIconRes(String level)
    {
        if (level.equals(StringDecoder.decode("")))
        {
            return R.drawable.ico_level_high;
        }
        else if (level.equals(TextDecoder.decode("")))
        {
            return R.drawable.ico_level_normal;
        }
        else
        {
            return R.drawable.ico_level_low;
        }
    }
    
    public static String formatDate(long milliSecond)
    {
        // A new formatter on every call keeps SimpleDateFormat, which is not thread-safe,
        // unshared; it uses the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(""));
        return formatter.format(new Date(milliSecond));
    }
    
    public static void scanMediaFile(Context context, String type, String location)
    {
        // The connection is stored on the client before connect() is called, so it is already set
        // when the client receives connection callbacks.
        MediaScanClient scanClient = new MediaScanClient(type, location);
        scanClient.scanner = new MediaScannerConnection(context, scanClient);
        scanClient.scanner.connect();

    }
    
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
    
    public static String getSecureSetting(Context context)
    {
        return Settings.Secure.getString(context.getContentResolver(), TextDecoder.decode(""));
    }
    
    public static boolean isDeviceSettingEnabled(Context context)
    {
        // Settings.Global exists from JELLY_BEAN_MR1 on, so older releases read Settings.Secure;
        // in both cases a missing value defaults to 1 and counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            return Settings.Global.getInt(context.getContentResolver(), TextDecoder.decode(""), 1) == 1
                    ? true : false;
        }
        else
        {
            return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 1) == 1
                    ? true : false;
        }
    }
    
    /**
     * Reads a value through a static method looked up by reflection.
     * 
     * @return The looked up value, or the default value if the lookup fails.
     */
    public static String getSystemProperty() {
        return getValueByReflection();
    }

    /**
     * Returns exactly what getSecureSetting returns.
     */
    public static String getAndroidId(Context context) {
        return getSecureSetting(context);
    }

    public static String getValueByReflection()
    {
        String propName = TextDecoder.decode("");

        try {
            // The method is looked up with one String parameter and invoked with the class object
            // as the receiver, which a static method ignores.
            Class<?> targetClass = Class.forName(StringDecoder.decode(""));
            Method get = targetClass.getMethod(TextDecoder.decode(""), String.class);
            return (String) get.invoke(targetClass,
                    StringDecoder.decode(""));
        } catch (Exception e) {
            // Any failure, including a missing class or method, returns the propName value instead
            // of throwing.
            return propName;
        }
    }

    public static void showKeyboard(View view)
    {
        InputMethodManager inputMgr = (InputMethodManager) view.getContext()
                .getSystemService(StringDecoder.decode(""));
        
        inputMgr.showSoftInput(view, 0);
    }

    public static void hideKeyboard(View viewToHide)
    {
        InputMethodManager inputMgr = (InputMethodManager) viewToHide.getContext()
                .getSystemService(TextDecoder.decode(""));

        // Hiding uses the view's window token, so any view attached to the focused window can be
        // passed.
        inputMgr.hideSoftInputFromWindow(viewToHide.getWindowToken(), 0);
    }
    
    /**
     * Enables the drawing cache and makes sure the output directory exists. It then writes the
     * cached bitmap as JPEG at quality 100 to a file in that directory and returns the file, or
     * null after an I/O error.
     */
    public static File saveViewAsImage(View view)
    {
        view.setDrawingCacheEnabled(true);
        OutputStream fos = null;
        File saveFileDir = new File(Environment.getExternalStorageDirectory()
                + TextDecoder.decode("") + view.getContext().getString(R.string.app_directory_name)
                        + StringDecoder.decode(""));

        if (!saveFileDir.exists())
        {
            // mkdirs also creates any missing parent directories on external storage.
            saveFileDir.mkdirs();
        }
        
        File mediaFile = new File(saveFileDir, TextDecoder.decode(""));
        
        if (!mediaFile.exists()) {
            
            try
            {
                mediaFile.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        
        // getDrawingCache returns a bitmap only because the cache was enabled at the start of the
        // method.
        Bitmap bitmap = view.getDrawingCache();
        
        String filename = StringDecoder.decode("");
        
        try {
            File showMap = new File(saveFileDir, filename);
            showMap.createNewFile();
            fos = new FileOutputStream(showMap);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            // The cache is disabled only after compress has finished reading the bitmap it holds.
            view.setDrawingCacheEnabled(false);
            return showMap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public static boolean isLanguageMatching(Context context, String lang) {
        // Only the language part of the current locale is compared, ignoring case, so the region
        // does not matter.
        return lang.equalsIgnoreCase(
                context.getResources().getConfiguration().locale.getLanguage());
    }

    public static int dpToPx(Context context, final int dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, so 5, where plain truncation would give 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
