/*
 * One remote API call that is keyed by a single keyword.
 */
package app.core;

public interface RemoteCall {
    BaseApiResponse execute(String keyword) throws ApiException;
}
