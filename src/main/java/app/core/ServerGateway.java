package app.core;

/** Part of the server API (ApiContract): calls that RemoteApi implements. */
public interface ServerGateway {
    ApiResponse submitSixTaggedForm(String a, String b, String c, String d, String e, String f) throws ApiException;
    ApiResponse submitSevenAltForm(String a, String b, String c, String d, String e, String f, String g) throws ApiException;
    ApiResponse submitTriAltForm(String a, String b, String c) throws ApiException;
    ItemList submitFourTaggedForm(String a, String b, String c, String d) throws ApiException;
    ProfileData submitTwoTaggedForm(String a, String b) throws ApiException;
}
