/*
 * Single-method request that takes one string and returns an ApiResult or throws ApiException.
 */
package app.core;

public interface StringRequestCall {
	ApiResult request(String value) throws ApiException;
}
