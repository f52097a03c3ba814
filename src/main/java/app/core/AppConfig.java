/*
 * Holds the app's shared static settings: preference keys, request codes, server host and endpoint
 * paths, ports and a debug flag. All of them are fixed when the class is first loaded. Each string
 * comes from a call to StringDecoder.decodeString or R.g rather than a literal, so its value is
 * known only at run time. Static initializers run in the order they appear, so environmentMode is
 * set before both static blocks read it. serverBaseUrl is built from whichever serverHost the
 * first block chose. getAppVersion is the only method and needs a Context to reach the package
 * manager.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.appcompat.R;
import android.util.Log;

public class AppConfig {
    /**
     * Preference key names are final, so every read and write of a setting uses the same key for
     * the life of the process.
     */
    public static final String PREF_KEY_ACCESS = StringDecoder.decodeString("");
    public static final String PREF_KEY_DEVICE = R.g("");
    public static final String PREF_KEY_USER = StringDecoder.decodeString("");
    public static final String PREF_KEY_TOKEN = R.g("");
    public static final String PREF_KEY_SESSION = StringDecoder.decodeString("");
    public static final String PREF_KEY_LOCALE = R.g("");
    public static final String PREF_KEY_PUSH = StringDecoder.decodeString("");
    public static final String PREF_KEY_THEME = R.g("");
    public static final String PREF_KEY_REGION = StringDecoder.decodeString("");
    public static final String PREF_KEY_TRACKING = R.g("");
    public static final String PREF_KEY_SETTINGS = StringDecoder.decodeString("");
    public static final String PREF_KEY_CACHE = R.g("");
    public static final String PREF_KEY_NOTICE = StringDecoder.decodeString("");
    public static final String PREF_KEY_BANNER = R.g("");
    public static final String PREF_KEY_PROFILE = StringDecoder.decodeString("");
    public static final String PREF_KEY_LOGIN = R.g("");
    public static final String PREF_KEY_GEO = StringDecoder.decodeString("");
    public static final String PREF_KEY_STAMP = R.g("");
    public static final String PREF_KEY_MARK = StringDecoder.decodeString("");

    /**
     * These two request codes differ by one, and any screen that sorts results by request code
     * relies on them staying distinct.
     */
    public static final int REQUEST_CODE_FIRST = 1801;
    public static final int REQUEST_CODE_SECOND = 1802;

    // 서버 구분 (0, 1, 그 외)
    public static int environmentMode = 2;

    public static String serverHost, serverBaseUrl;
    static {
        // serverHost first gets a default, and the branch below then always replaces it, because
        // the else catches every mode other than 0 and 1. With environmentMode at 2, the else
        // branch runs. serverBaseUrl must be built after the branch so that it uses the chosen
        // host. Changing environmentMode later does not rebuild either value.
        serverHost = R.g("");
        if (AppConfig.environmentMode == 0)
            serverHost = StringDecoder.decodeString("");
        else if (AppConfig.environmentMode == 1)
            serverHost = R.g("");
        else
            serverHost = StringDecoder.decodeString("");
        serverBaseUrl = serverHost + R.g("");
    }

    public static String apiPath = StringDecoder.decodeString("");
    public static String loginPath = R.g("");
    public static String uploadPath = StringDecoder.decodeString("");
    public static String trackingPath = R.g("");
    public static String imagePath = StringDecoder.decodeString("");
    public static String cachePath = R.g("");
    public static String kakaoPath = StringDecoder.decodeString("");
    public static String pushPath = R.g("");
    public static String resourcePath = StringDecoder.decodeString("");
    public static String defaultSuffix = "";
    public static String reportPath = R.g("");
    public static String userAgent = StringDecoder.decodeString("");
    public static String mapKey = R.g("");
    public static String sharePath = StringDecoder.decodeString("");
    public static String mediaPath = R.g("");
    public static String deviceIdPath = StringDecoder.decodeString("");
    public static String sessionPath = R.g("");
    public static String bannerPath = StringDecoder.decodeString("");
    public static String noticePath = R.g("");
    public static String faqPath = StringDecoder.decodeString("");

    public static int thumbnailSize = 100;
    public static String logPath = R.g("");
    public static String statePath = StringDecoder.decodeString("");
    public static String stagePath = R.g("");

    public static int primaryPort = 9090;
    public static int backupPort = 9080;

    /**
     * The block below replaces this initial value only for modes 0, 1 and 2, so any other mode
     * keeps it. With the current value 2, the third branch runs.
     */
    public static String environmentHost = StringDecoder.decodeString("");
    static {
        if (AppConfig.environmentMode == 0)
            environmentHost = R.g("");
        else if (AppConfig.environmentMode == 1)
            environmentHost = StringDecoder.decodeString("");
        else if (AppConfig.environmentMode == 2)
            environmentHost = R.g("");
    }

    public static boolean debugEnabled = true;


    // App 버전정보를 가져오기 위한 함수
    public static String getAppVersion(Context context) {
        String versionName;
        int versionCode;
        // Looks up this app's own PackageInfo and joins versionName and versionCode with a
        // separator string, so name "1.2" and code 12 give "1.2", the separator, then "12". A
        // NameNotFoundException is logged and falls through to the empty-string return, and a null
        // info gives the same empty result.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                versionName = info.versionName;
                versionCode = info.versionCode;
                return versionName + StringDecoder.decodeString("") + versionCode;
            }
        } catch (PackageManager.NameNotFoundException exception) {
            Log.e(StringDecoder.decodeString(""),
                    R.g(""));
            exception.printStackTrace();
        }
        return "";
    }
}
