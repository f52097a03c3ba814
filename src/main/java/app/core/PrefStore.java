/*
 * Static wrapper over one AppPreferences instance and a shared SharedPreferences.Editor, giving
 * typed getters and setters for app settings. init must run first: until then every getter returns
 * its fallback value and every setter does nothing. Most keys are account-scoped, formed by
 * putting getAccountPrefix() in front of a key name, so the stored prefix decides whose values are
 * read or written; the rest are global. Each setter puts its value on the shared editor and
 * commits at once.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.login.R;
import com.google.android.gms.maps.model.LatLng;

public class PrefStore {
    /**
     * Created by the first init call and never cleared here; null means init has not run.
     */
    private static AppPreferences prefs;
    /**
     * One editor shared by all setters; init replaces it with a fresh prefs.edit() on every call,
     * while prefs itself is created only once.
     */
    private static SharedPreferences.Editor editor;
    /**
     * Context from the most recent init call, kept so load can call init again.
     */
    private static Context appContext;

    /**
     * getMode's fallback; when the stored mode equals it, getPreferredSize defaults to SIZE_LARGE.
     */
    private static final int DEFAULT_MODE = 1;
    private static final int DEFAULT_TYPE = 1;
    /**
     * getPreferredSize's fallbacks: 172 when the mode is DEFAULT_MODE, 160 otherwise.
     */
    private static final int SIZE_SMALL = 160;
    private static final int SIZE_LARGE = 172;

    private static final float SPACING_LARGE = 68.0f;
    private static final float SPACING_SMALL = 52.0f;

    /**
     * Of these key constants only KEY_TIMEOUT is read below, by setTimeoutSeconds; the other
     * methods build their key names inline with the same two helpers.
     */
    private static final String KEY_INDEX = StringDecoder.decode("");
    private static final String KEY_TITLE = R.g("");
    private static final String KEY_COLOR = StringDecoder.decode("");
    private static final String KEY_MEMO = R.g("");
    private static final String KEY_SCALE = StringDecoder.decode("");
    private static final String KEY_COUNT = R.g("");
    private static final String KEY_OFFSET = StringDecoder.decode("");
    private static final String KEY_FLAG = R.g("");
    private static final String KEY_MODE = StringDecoder.decode("");
    private static final String KEY_DIRTY = R.g("");
    private static final String KEY_SUFFIX = StringDecoder.decode("");
    private static final String KEY_LEVEL = R.g("");
    private static final String KEY_TIMEOUT = StringDecoder.decode("");
    private static final String KEY_ENABLED = R.g("");
    private static final String KEY_INTERVAL = StringDecoder.decode("");
    private static final String KEY_LIMIT = R.g("");
    private static final String KEY_AUTO_LOGIN = StringDecoder.decode("");
    private static final String KEY_ACCOUNT_PREFIX = R.g("");
    private static final String KEY_NAME = StringDecoder.decode("");
    private static final String KEY_PASSWORD = R.g("");
    private static final String KEY_EMAIL = StringDecoder.decode("");
    private static final String KEY_PHONE = R.g("");
    private static final String KEY_ADDRESS = StringDecoder.decode("");
    private static final String KEY_REGION = R.g("");
    private static final String KEY_LANGUAGE = StringDecoder.decode("");
    private static final String KEY_TOKEN = R.g("");
    private static final String KEY_SESSION = StringDecoder.decode("");
    private static final String KEY_USER_NAME = R.g("");
    private static final String KEY_LATITUDE = StringDecoder.decode("");
    private static final String KEY_LONGITUDE = R.g("");
    private static final String KEY_LOCATION_UPDATED = StringDecoder.decode("");
    private static final String KEY_DEVICE_ID = R.g("");

    private static final String TAG = PrefStore.class.getSimpleName();

    public static String getSessionToken() {
        // Account-scoped read with a null default, so this returns null before init or when
        // nothing is stored. If the prefix itself is null, Java concatenation makes this key, and
        // every other scoped key, begin with the text null.
        return prefs != null ? prefs.getString(getAccountPrefix() + StringDecoder.decode(""), null) : null;
    }

    public static boolean isVibrateEnabled() {
        // Global key with no account prefix; false before init or when unset.
        return prefs != null ? prefs.getBoolean(StringDecoder.decode(""), false) : false;
    }

    public static void saveLocation(LatLng location) {
        if (editor != null) {
            // Coordinates are narrowed from double to float, keeping about seven significant
            // digits: near latitude 37 one float step is about 3.8e-6 degrees. location must be
            // non-null once init has run.
            editor.putFloat(StringDecoder.decode(""), (float) location.latitude);
            editor.putFloat(R.g(""), (float) location.longitude);
            // Both coordinates go out in one commit, which, as in every setter here, writes
            // synchronously on the calling thread.
            editor.commit();
        }
    }

    public static void setSessionKey(String key) {
        if (editor != null) {
            editor.putString(getAccountPrefix() + StringDecoder.decode(""), key);
            editor.commit();
        }
    }

    public static void setSuffix(String suffix) {
        if (editor != null) {
            editor.putString(R.g(""), suffix);
            editor.commit();
        }
    }

    public static void setCount(int count) {
        if (editor != null) {
            editor.putInt(getAccountPrefix() + StringDecoder.decode(""), count);
            editor.commit();
        }
    }

    public static boolean isLoggedIn() {
        // False both before init and when the flag is missing.
        return prefs != null && prefs.getBoolean(getAccountPrefix() + R.g(""), false);
    }

    public static void setPassword(String password) {
        if (editor != null) {
            editor.putString(getAccountPrefix() + R.g(""), password);
            editor.commit();
        }
    }

    /**
     * True once init has run; before that, all reads here return fallbacks rather than stored
     * values.
     */
    public static boolean isInitialized() {
        return prefs != null;
    }

    public static void setLastLevel(int level) {
        if (editor != null) { editor.putInt(getAccountPrefix() + R.g(""), level); editor.commit(); }
    }

    public static int getLastLevel() {
        return prefs != null ? prefs.getInt(getAccountPrefix() + R.g(""), 0) : 0;
    }

    public static int getIndex() {
        return prefs != null ? prefs.getInt(getAccountPrefix() + StringDecoder.decode(""), 0) : 0;
    }

    // the time-out the profile brings (ActivitySetting), under KEY_TIMEOUT
    public static void setTimeoutSeconds(int seconds) {
        // Unlike most numeric settings here, this key carries no account prefix, so every account
        // shares the timeout.
        if (editor != null) { editor.putInt(KEY_TIMEOUT, seconds); editor.commit(); }
    }

    public static void setRefreshInterval(int seconds) {
        if (editor != null) { editor.putInt(getAccountPrefix() + StringDecoder.decode(""), seconds); editor.commit(); }
    }

    public static String getSessionKey() {
        return prefs != null ? prefs.getString(getAccountPrefix() + StringDecoder.decode(""), null) : null;
    }

    public static void setColor(int color) {
        if (editor != null) { editor.putInt(getAccountPrefix() + R.g(""), color); editor.commit(); }
    }

    public static void setIndex(int index) {
        if (editor != null) { editor.putInt(getAccountPrefix() + StringDecoder.decode(""), index); editor.commit(); }
    }

    public static void setRememberMe(boolean enabled) {
        if (editor != null) { editor.putBoolean(R.g(""), enabled); editor.commit(); }
    }

    public static boolean isAgreed() {
        return prefs != null && prefs.getBoolean(R.g(""), false);
    }

    public static void setTitle(String title) {
        if (editor != null) { editor.putString(StringDecoder.decode(""), title); editor.commit(); }
    }

    public static boolean isRememberMe() {
        return prefs != null && prefs.getBoolean(R.g(""), false);
    }

    public static void setToken(String token) {
        if (editor != null) { editor.putString(getAccountPrefix() + StringDecoder.decode(""), token); editor.commit(); }
    }

    public static int getRefreshInterval() {
        // Defaults to 30 when unset or before init; getPageSize below uses the same fallback.
        return prefs != null ? prefs.getInt(getAccountPrefix() + StringDecoder.decode(""), 30) : 30;
    }

    public static int getPageSize() {
        return prefs != null ? prefs.getInt(getAccountPrefix() + R.g(""), 30) : 30;
    }

    public static int getRetryCount() {
        return prefs != null ? prefs.getInt(getAccountPrefix() + R.g(""), 0) : 0;
    }

    public static void setAddress(String address) {
        if (editor != null) { editor.putString(R.g(""), address); editor.commit(); }
    }

    public static void setNotify(boolean notify) {
        if (editor != null) { editor.putBoolean(StringDecoder.decode(""), notify); editor.commit(); }
    }

    public static String getUserName() {
        return prefs != null ? prefs.getString(getAccountPrefix() + R.g(""), null) : null;
    }

    // Keys scoped to the current account are prefixed with this value.
    public static String getAccountPrefix() {
        // The prefix key is global and read without a prefix. A null result, before init or when
        // none is stored, feeds into every scoped key built above.
        return prefs != null ? prefs.getString(R.g(""), null) : null;
    }

    public static int getTotalCount() {
        return prefs != null ? prefs.getInt(getAccountPrefix() + R.g(""), 0) : 0;
    }

    public static void setTotalCount(int count) {
        if (editor != null) { editor.putInt(getAccountPrefix() + R.g(""), count); editor.commit(); }
    }

    public static void setDebug(boolean debug) {
        if (editor != null) { editor.putBoolean(getAccountPrefix() + R.g(""), debug); editor.commit(); }
    }

    public static void setLastRegion(String region) {
        if (editor != null) { editor.putString(getAccountPrefix() + StringDecoder.decode(""), region); editor.commit(); }
    }

    public static void setSoundEnabled(boolean enabled) {
        if (editor != null) { editor.putBoolean(StringDecoder.decode(""), enabled); editor.commit(); }
    }

    public static String getDeviceId() {
        return prefs != null ? prefs.getString(getAccountPrefix() + R.g(""), null) : null;
    }

    public static int getMode() {
        // Falls back to DEFAULT_MODE (1) in both cases, which getPreferredSize depends on.
        return prefs != null
                ? prefs.getInt(getAccountPrefix() + StringDecoder.decode(""), DEFAULT_MODE)
                : DEFAULT_MODE;
    }

    public static int getMaxItems() {
        // The two fallbacks differ: after init a missing value gives -1, before init the method
        // gives 30, so a caller checking for -1 only sees it once init has run.
        return prefs != null
                ? prefs.getInt(getAccountPrefix() + StringDecoder.decode(""), -1)
                : 30;
    }

    public static boolean isHidden() {
        // Also uneven: an unset value reads false after init, but the method returns true before
        // init.
        return prefs != null
                ? prefs.getBoolean(getAccountPrefix() + StringDecoder.decode(""), false)
                : true;
    }

    public static void setOnboarded(boolean onboarded) {
        if (editor != null) { editor.putBoolean(StringDecoder.decode(""), onboarded); editor.commit(); }
    }

    public static void setFlag(boolean flag) {
        if (editor != null) { editor.putBoolean(getAccountPrefix() + StringDecoder.decode(""), flag); editor.commit(); }
    }

    public static void setLastIndex(int index) {
        if (editor != null) { editor.putInt(getAccountPrefix() + R.g(""), index); editor.commit(); }
    }

    public static boolean isSoundEnabled() {
        // Defaults to true whether or not init has run; isAutoSync below does the same.
        return prefs != null ? prefs.getBoolean(StringDecoder.decode(""), true) : true;
    }

    public static void setOffset(int offset) {
        if (editor != null) { editor.putInt(getAccountPrefix() + StringDecoder.decode(""), offset); editor.commit(); }
    }

    public static String getMemo() {
        // An unset value gives an empty string after init but null before it, so callers must
        // handle both.
        return prefs != null ? prefs.getString(StringDecoder.decode(""), "") : null;
    }

    public static void setMemo(String memo) {
        if (editor != null) { editor.putString(StringDecoder.decode(""), memo); editor.commit(); }
    }

    public static String getAccountName() {
        return prefs != null ? prefs.getString(getAccountPrefix() + StringDecoder.decode(""), null) : null;
    }

    public static String getSuffix() {
        // Same empty-string versus null split as getMemo.
        return prefs != null ? prefs.getString(R.g(""), "") : null;
    }

    public static void setAutoLogin(boolean autoLogin) {
        if (editor != null) { editor.putBoolean(StringDecoder.decode(""), autoLogin); editor.commit(); }
    }

    public static String getAccountToken() {
        return prefs != null ? prefs.getString(getAccountPrefix() + R.g(""), null) : null;
    }

    public static LatLng getLocation() {
        // Each coordinate is read with a 0.0 fallback, so an unset location comes back as
        // LatLng(0, 0), not null.
        float lat = prefs != null ? prefs.getFloat(R.g(""), 0.0F) : 0.0F;
        float lng = prefs != null ? prefs.getFloat(StringDecoder.decode(""), 0.0F) : 0.0F;
        return new LatLng(lat, lng);
    }

    public static String getLanguage() {
        // After init an unset language falls back to a default built by the same R.g helper used
        // for keys; before init the result is null.
        return prefs != null ? prefs.getString(StringDecoder.decode(""), R.g("")) : null;
    }

    public static boolean isFirstLaunch() {
        // The fallbacks are inverted: an unset flag reads true after init, but the method returns
        // false before init.
        return prefs != null ? prefs.getBoolean(StringDecoder.decode(""), true) : false;
    }

    // The default size depends on the stored mode.
    public static int getPreferredSize() {
        // Example: before init getMode returns DEFAULT_MODE, so defaultSize is 172; after init
        // with a stored mode of 2 it is 160. A stored size always takes precedence over either.
        int defaultSize = (getMode() == DEFAULT_MODE) ? SIZE_LARGE : SIZE_SMALL;
        return prefs != null
                ? prefs.getInt(getAccountPrefix() + R.g(""), defaultSize)
                : defaultSize;
    }

    public static String getStoredAddress() {
        return prefs != null
                ? prefs.getString(getAccountPrefix() + StringDecoder.decode(""), null)
                : null;
    }

    public static void setEmail(String email) {
        if (editor != null) { editor.putString(getAccountPrefix() + StringDecoder.decode(""), email); editor.commit(); }
    }

    public static void setLocked(boolean locked) {
        if (editor != null) { editor.putBoolean(R.g(""), locked); editor.commit(); }
    }

    public static void init(Context ctx) {
        appContext = ctx;
        // prefs is built only on the first call, and later calls keep it even when given another
        // context; appContext is still overwritten each time.
        if (prefs == null) prefs = new AppPreferences(ctx, R.g(""));
        // A new editor is taken on every call and replaces the one all setters share.
        if (prefs != null) editor = prefs.edit();
    }

    public static void setAgree(boolean agreed) {
        if (editor != null) { editor.putBoolean(R.g(""), agreed); editor.commit(); }
    }

    public static void setScale(float scale) {
        if (editor != null) { editor.putFloat(getAccountPrefix() + R.g(""), scale); editor.commit(); }
    }

    public static float getSavedFloat() {
        return prefs != null ? prefs.getFloat(getAccountPrefix() + StringDecoder.decode(""), 0.0F) : 0.0F;
    }

    // the weight that setScale stores, under the name the weight goal screens read it
    public static float getScaleFactor() {
        return getSavedFloat();
    }

    public static int getSavedCount() {
        return prefs != null ? prefs.getInt(getAccountPrefix() + R.g(""), 0) : 0;
    }

    public static void setAccount(String accountKey, String token) {
        if (editor != null) {
            // Both values are put before a single commit, so they are saved together; the prefix
            // is read separately for each put.
            editor.putString(getAccountPrefix() + StringDecoder.decode(""), accountKey);
            editor.putString(getAccountPrefix() + R.g(""), token);
            editor.commit();
        }
    }

    public static boolean isLocked() {
        return prefs != null && prefs.getBoolean(R.g(""), false);
    }

    public static boolean isAutoSync() {
        return prefs != null ? prefs.getBoolean(R.g(""), true) : true;
    }

    // the login jobs store the account under this name: it is setAccount
    public static void saveAccount(String accountKey, String token) {
        setAccount(accountKey, token);
    }

    // the stored password (setPassword) that the intro's automatic login sends
    public static String getLoginKey() {
        return prefs != null ? prefs.getString(getAccountPrefix() + R.g(""), null) : null;
    }

    public static void setPhone(String phone) {
        if (editor != null) { editor.putString(getAccountPrefix() + R.g(""), phone); editor.commit(); }
    }

    public static void setDirty(boolean dirty) {
        if (editor != null) { editor.putBoolean(getAccountPrefix() + R.g(""), dirty); editor.commit(); }
    }

    // opens the settings again before the intro reads them
    public static void load() {
        // If init has already run, prefs exists, so this only swaps in a new editor and builds no
        // new AppPreferences.
        init(appContext);
    }
}
