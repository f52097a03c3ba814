package app.core;

/**
 * Sends a request from static and dynamic data plus a response key and returns a BaseApiResponse,
 * or throws ApiException.
 */
public interface ServiceRequest {
	public BaseApiResponse send(String staticData, String dynamicData, final String responseKey)
			throws ApiException;
}
