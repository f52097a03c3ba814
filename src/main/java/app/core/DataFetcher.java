/*
 * Contract for fetching a RouteResponse from one string, possibly failing with ApiException.
 */
package app.core;

public interface DataFetcher {
    public RouteResponse fetch2(final String p1) throws ApiException;
}
