package app.core;

/** Server calls made through ApiFactory.getClient(). */
public interface ApiGateway {
    BaseApiResponse registerDevice(String token, String address, String loginKey, String appCode, String deviceId, String model, String loginType, String loginState) throws ApiException;
    ApiResult queryCourse(String account, String courseKey, String statusCode) throws ApiException;
    BaseApiResponse requestChallenge(String account, String courseId) throws ApiException;
    RecordData requestRecord(String account, String token) throws ApiException;
    AccountInfo getTravelInfo(String id) throws ApiException;
}
