package app.core;

/** Part of the server API (ApiContract): calls that RemoteApi implements. */
public interface RecordQuery {
    ApiResponse queryRecord(String a, String b, String c) throws ApiException;
    RecordList submitSingleLookupForm(String id) throws ApiException;
}
