package app.core;

/** Part of the server API (ApiContract): calls that RemoteApi implements. */
public interface AuthRequester {
    ApiResponse requestAuth(String a, String b, String c, String d) throws ApiException;
    ApiResponse submitEightFieldForm(String a, String b, String c, String d, String e, String f, String g, String h) throws ApiException;
}
