/*
 * Contract for an API lookup that takes a service base and a token.
 */
package app.core;

/** api 조회 */
public interface RemoteQuery {
	ApiResponse query(
			String serviceBase,
			String token) throws ApiException;
}
