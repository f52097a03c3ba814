/*
 * Loads an EmployeeListResponse for a string argument, and may throw ApiException.
 */
package app.core;

public interface Fetcher {
    EmployeeListResponse fetch3(String str) throws ApiException;
}
