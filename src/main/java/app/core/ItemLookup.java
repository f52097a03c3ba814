/*
 * Looks up a RecordList from one string and fails with ApiException.
 */
package app.core;

public interface ItemLookup {
    RecordList lookupItem(String paramString) throws ApiException;
}
