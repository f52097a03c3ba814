/*
 * Fetches a ValueHolder for one string argument and reports failures as ApiException.
 */
package app.core;

public interface PlainTextFetcher {
    ValueHolder fetch(String str) throws ApiException;
}
