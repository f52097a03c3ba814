/*
 * Fetches an ApiResponse from three strings and fails with ApiException.
 */
package app.core;

public interface ResultFetcher {
    ApiResponse fetchResult(String paramString1, String paramString2, String paramString3) throws ApiException;
}
