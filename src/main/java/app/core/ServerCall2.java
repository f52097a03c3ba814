package app.core;

/** Part of the server API (ApiContract): calls that RemoteApi implements. */
public interface ServerCall2 {
    BaseApiResponse submitSingleTaggedForm(String key) throws ApiException;
    ApiResponse submitPairTaggedForm(String a, String b) throws ApiException;
    ApiResponse submitPairAltForm(String a, String b) throws ApiException;
    ApiResponse submitPairDeleteForm(String a, String b) throws ApiException;
    TripDetail submitPairRecord(String a, String b) throws ApiException;
}
