package app.core;

public interface TokenApi {
	ApiResponse requestToken(String os, String service, String deviceToken) throws ApiException;
}
