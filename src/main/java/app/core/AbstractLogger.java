package app.core;

import android.util.Log;

/** Base of the app's loggers: writes to android.util.Log under the tag held in message. */
public abstract class AbstractLogger {
    protected String message;

    protected void init() {
    }

    protected void log(String text) {
        Log.i(message, text);
    }

    protected void log(String level, String text) {
        Log.d(message, level + text);
    }

    protected void log(String level, String text, Throwable throwable) {
        Log.e(message, level + text, throwable);
    }
}
