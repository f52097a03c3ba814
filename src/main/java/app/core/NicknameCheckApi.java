/*
 * Single-method source of an ApiResponse for a category and a URL, failing with ApiException.
 */
package app.core;

public interface NicknameCheckApi {
	ApiResponse fetchData(String category, String paramUrl) throws ApiException;
}
