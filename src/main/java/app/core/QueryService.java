package app.core;

/**
 * Looks up SessionData by name and may fail with ApiException.
 */
public interface QueryService {
	SessionData query(String name) throws ApiException;
}
