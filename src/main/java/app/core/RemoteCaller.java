/*
 * Makes a remote call with two strings, returning a TripDetail or throwing ApiException.
 */
package app.core;

public interface RemoteCaller {
    TripDetail call(String first, String second) throws ApiException;
}
