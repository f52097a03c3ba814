/*
 * Sends a signup with seven string values and returns an ApiResponse, or throws ApiException.
 */
package app.core;

public interface RemoteSignupCaller {
    ApiResponse signup(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) throws ApiException;
}
