package app.core;

/** Part of the server API (ApiContract): calls that RemoteApi implements. */
public interface ResponseLoader {
    AccountInfo loadResponse(String id) throws ApiException;
}
