package app.core;

/** Server calls made by the app's jobs (DataSource implementations). */
public interface ApiTransport {
    BaseApiResponse call(String account) throws ApiException;
    BaseApiResponse call(String account, String type, CharSequence value) throws ApiException;
    BaseApiResponse changePassword(String account, String current, String next) throws ApiException;
    BaseApiResponse checkDuplicateId(String id) throws ApiException;
    BaseApiResponse checkNickname(String account, String nickname) throws ApiException;
    BaseApiResponse confirmCertification(String account, String phone, String code) throws ApiException;
    BaseApiResponse deleteFinishedGoal(String account, String type, String goalId) throws ApiException;
    CourseData fetchCourseData(String a, String b) throws ApiException;
    BaseApiResponse fetchFinishedGoals(String account) throws ApiException;
    BaseApiResponse fetchGoals(String account) throws ApiException;
    BaseApiResponse fetchResponse() throws ApiException;
    BaseApiResponse findAccount(String a, String b, String c, String d, String e, String f) throws ApiException;
    BaseApiResponse getNoticeDetail(String url) throws ApiException;
    BaseApiResponse getNoticeList(String account) throws ApiException;
    BaseApiResponse login(String a, String b, String c, String d, String e, String f, String g, String h) throws ApiException;
    BaseApiResponse logout(String account) throws ApiException;
    BaseApiResponse registerWeightGoal(String a, String b, String c, String d, String e, String f) throws ApiException;
    BaseApiResponse requestCertification(String a, String b, String c, String d, String e) throws ApiException;
    TripDetail requestCourse(String account, String courseId) throws ApiException;
    BaseApiResponse requestGoal(String account, String label) throws ApiException;
    BaseApiResponse requestGoals(String account, String id) throws ApiException;
    BaseApiResponse requestItems(String a, String b, String c, String d) throws ApiException;
    BaseApiResponse requestPublicKey() throws ApiException;
    BaseApiResponse requestTripDetail(String account, String tripId) throws ApiException;
    BaseApiResponse searchItems(String name) throws ApiException;
    BaseApiResponse sendLocation(String a, String b, String c, String d) throws ApiException;
    BaseApiResponse signUp(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q) throws ApiException;
    BaseApiResponse submitSignup(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q) throws ApiException;
    BaseApiResponse toggleMark(String account, String recordKey, String markState) throws ApiException;
    BaseApiResponse updateGoal(String account, String type, String value) throws ApiException;
    BaseApiResponse updateGoal(String a, String b, String c, String d, String e, String f, String g) throws ApiException;
    BaseApiResponse updateHeight(String account, String height) throws ApiException;
    BaseApiResponse updateNickname(String nickname) throws ApiException;
    BaseApiResponse updateRegion(String account, String regionCode) throws ApiException;
    BaseApiResponse updateWeight(String account, String weight) throws ApiException;
    BaseApiResponse updateWeightGoal(String a, String b, String c, String d, String e, String f, String g) throws ApiException;
}
