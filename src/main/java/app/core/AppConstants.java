/*
 * Holds app-wide constant values: a retry limit, a delay, two boolean flags and seven string keys.
 * The keys are computed by R.g calls when the class is first initialized, not written as literals.
 */
package app.core;

import android.support.swiperefreshlayout.R;

/**
 * Application's common constants
 *
 */
public final class AppConstants {

    public final static int RETRY_LIMIT = 2;

    /**
     * Representation with the Boolean object's TRUE value
     *
     */
    public final static boolean ENABLED = true;

    /**
     * Representation with the Boolean object's FALSE value
     *
     */
    public final static boolean DISABLED = false;


    /**
     * Shifting right by four bits is integer division by 16, so 307 >> 4 is 19 (307 / 16 =
     * 19.1875, truncated).
     */
    public final static int DELAY = 307 >> 4;


    /**
     * A method call is not a compile-time constant, so each key is evaluated once at class
     * initialization and read from the field, never inlined into callers.
     */
    public final static String FIRST_KEY = R.g("");

    public final static String SECOND_KEY = com.google.maps.android.R.g("");

    public final static String THIRD_KEY = R.g("");

    public final static String FOURTH_KEY = com.google.maps.android.R.g("");

    public final static String FIFTH_KEY = R.g("");

    public final static String SIXTH_KEY = com.google.maps.android.R.g("");

    public final static String SEVENTH_KEY = R.g("");
}
