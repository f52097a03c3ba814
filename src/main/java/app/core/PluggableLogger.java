package app.core;

public interface PluggableLogger {
	void logDebug(Object message);
	void logInfo(Object message);
	void logError(Object message);
	void logErrorWithThrowable(Object message, Throwable throwable);
	void logMessage(String message);
	void logWarning(Object message);
}
