/*
 * Logger whose every method does nothing, for places that need a PluggableLogger but should
 * discard all output.
 */
package app.core;

public class NoOpLogger implements PluggableLogger {
    @Override
    public void logDebug(Object obj) {

    }

    @Override
    public void logInfo(Object obj) {

    }

    @Override
    public void logError(Object obj) {

    }

    @Override
    public void logErrorWithThrowable(Object obj, Throwable thr) {

    }

    @Override
    public void logMessage(String msg) {

    }

    @Override
    public void logWarning(Object obj) {

    }
}
