/*
 * Gates log output and toasts behind one process-wide static flag that starts as false. Nothing is
 * logged or shown until setDebugEnabled(true) is called.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class DebugLog {
    private static boolean debugEnabled = false;

    public static void logMessage(String tag, String message) {
        if (isDebugEnabled()) {
            Log.d(tag, message);
        }
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        DebugLog.debugEnabled = debugEnabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Behaves exactly like logMessage: both send to Log.d only while the flag is set.
     */
    public static void logDebug(String tag, String message) {
        if (isDebugEnabled()) {
            Log.d(tag, message);
        }
    }

    /**
     * Duration 0 is Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, String message) {
        if (isDebugEnabled()) {
            Toast.makeText(context, message, 0).show();
        }
    }
}
