/*
 * Single-method contract that turns a data string into an ItemStore or throws ApiException.
 */
package app.core;

public abstract interface RecordFetcher {
    public abstract ItemStore fetchRecord(String data)
            throws ApiException;
}
