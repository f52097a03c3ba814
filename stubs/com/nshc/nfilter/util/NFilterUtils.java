/*
 * Stand-in for NSHC nFilter, the secure keypad SDK (com.nshc.nfilter), which Maven Central does not serve.
 * A plain stand-in: no keypad and no encryption; the field takes what is typed on the ordinary keyboard
 * and its plain text passes through. Only the members that the app calls.
 */
package com.nshc.nfilter.util;

import android.content.Context;
import android.content.res.Configuration;

public class NFilterUtils {
    /** A large or extra-large screen counts as a tablet. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
