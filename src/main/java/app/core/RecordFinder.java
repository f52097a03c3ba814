package app.core;

/** Part of the server API (ApiContract): calls that RemoteApi implements. */
public interface RecordFinder {
    ApiResponse find(String a, String b) throws ApiException;
    NoticeIntroResponse fetchByKey(String key) throws ApiException;
}
