package app.core;

public interface ServiceRequest {
	public ApiResponse3 send(String staticData, String dynamicData, final String responseKey)
			throws ApiException;
}
