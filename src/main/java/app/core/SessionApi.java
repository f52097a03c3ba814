package app.core;

public interface SessionApi {
	BaseApiResponse requestSession(String sessionToken, String firstName, String lastName, String email, String oid) throws ApiException;
}
