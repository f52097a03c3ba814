/*
 * Sends messages to Android's log only when their level passes a shared threshold, and prefixes
 * each one with the calling file and method. Each level method prints when its constant is at
 * least logLevel, then formats the text through buildLogMessage, which reads the caller from the
 * thread's stack. logLevel starts at LEVEL_ALL, or at LEVEL_NONE when AppConfig.environmentMode is
 * 2, and setLogLevel may change it later.
 */
package app.core;

import android.util.Log;

import kr.co.cynenia.fpms.sdk.R;

/** Logging utility that wraps Android Log methods with app-specific tag and controlled output level. */
public class AppLogger {

    public static final int LEVEL_ALL = 0;
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_ERROR = 5;
    /**
     * Higher than every printing level, the highest being LEVEL_ERROR (5), so nothing prints at
     * this setting.
     */
    public static final int LEVEL_NONE = 10;

    public static final String TAG = ResultLoader.xorString("");
    private static int logLevel = LEVEL_ALL;
    static {
        if (AppConfig.environmentMode == 2)
            logLevel = LEVEL_NONE;
        else
            logLevel = LEVEL_ALL;
    }

    public AppLogger() {
    }

    public static String buildLogMessage(String msg) {
        // Frame 4 is taken to be the code that called debug, info or another level method; a
        // direct call, or one through an extra wrapper, reports a different frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String fileName = caller.getFileName().replace(ResultLoader.xorString(""), "");
        String methodName = caller.getMethodName();
        return R.g("") + fileName + R.g("") + methodName
                + ResultLoader.xorString("") + msg;
    }

    /** Sets the logging level threshold. Only messages at this level or above will be printed. */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static final void debug(String log) {
        // With logLevel at LEVEL_INFO (3), the test 2 >= 3 fails, so debug stays silent while info
        // prints.
        if (LEVEL_DEBUG >= logLevel) {
            Log.d(ResultLoader.xorString(""), buildLogMessage(log));
        }
    }

    public static final void error(String log) {
        if (LEVEL_ERROR >= logLevel) {
            Log.e(ResultLoader.xorString(""), buildLogMessage(log));
        }
    }

    public static final void info(String log) {
        if (LEVEL_INFO >= logLevel) {
            Log.i(R.g(""), buildLogMessage(log));
        }
    }

    public static final void verbose(String log) {
        if (LEVEL_VERBOSE >= logLevel) {
            Log.v(R.g(""), buildLogMessage(log));
        }
    }

    public static final void warn(String log) {
        if (LEVEL_WARN >= logLevel) {
            Log.w(R.g(""), buildLogMessage(log));
        }
    }
}
