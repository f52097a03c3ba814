package app.core;

public interface SessionApi {
	ApiResponse3 requestSession(String sessionToken, String firstName, String lastName, String email, String oid) throws ApiException;
}
