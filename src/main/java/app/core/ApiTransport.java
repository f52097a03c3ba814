package app.core;

/** Server calls made by the app's jobs (DataSource implementations). */
public interface ApiTransport {
    ApiResponse3 call(String account) throws ApiException;
    ApiResponse3 call(String account, String type, CharSequence value) throws ApiException;
    ApiResponse3 changePassword(String account, String current, String next) throws ApiException;
    ApiResponse3 checkDuplicateId(String id) throws ApiException;
    ApiResponse3 checkNickname(String account, String nickname) throws ApiException;
    ApiResponse3 confirmCertification(String account, String phone, String code) throws ApiException;
    ApiResponse3 deleteFinishedGoal(String account, String type, String goalId) throws ApiException;
    CourseData fetchCourseData(String a, String b) throws ApiException;
    ApiResponse3 fetchFinishedGoals(String account) throws ApiException;
    ApiResponse3 fetchGoals(String account) throws ApiException;
    ApiResponse3 fetchResponse() throws ApiException;
    ApiResponse3 findAccount(String a, String b, String c, String d, String e, String f) throws ApiException;
    ApiResponse3 getNoticeDetail(String url) throws ApiException;
    ApiResponse3 getNoticeList(String account) throws ApiException;
    ApiResponse3 login(String a, String b, String c, String d, String e, String f, String g, String h) throws ApiException;
    ApiResponse3 logout(String account) throws ApiException;
    ApiResponse3 registerWeightGoal(String a, String b, String c, String d, String e, String f) throws ApiException;
    ApiResponse3 requestCertification(String a, String b, String c, String d, String e) throws ApiException;
    TripDetail requestCourse(String account, String courseId) throws ApiException;
    ApiResponse3 requestGoal(String account, String label) throws ApiException;
    ApiResponse3 requestGoals(String account, String id) throws ApiException;
    ApiResponse3 requestItems(String a, String b, String c, String d) throws ApiException;
    ApiResponse3 requestPublicKey() throws ApiException;
    ApiResponse3 requestTripDetail(String account, String tripId) throws ApiException;
    ApiResponse3 searchItems(String name) throws ApiException;
    ApiResponse3 sendLocation(String a, String b, String c, String d) throws ApiException;
    ApiResponse3 signUp(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q) throws ApiException;
    ApiResponse3 submitSignup(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, String m, String n, String o, String p, String q) throws ApiException;
    ApiResponse3 toggleMark(String account, String recordKey, String markState) throws ApiException;
    ApiResponse3 updateGoal(String account, String type, String value) throws ApiException;
    ApiResponse3 updateGoal(String a, String b, String c, String d, String e, String f, String g) throws ApiException;
    ApiResponse3 updateHeight(String account, String height) throws ApiException;
    ApiResponse3 updateNickname(String nickname) throws ApiException;
    ApiResponse3 updateRegion(String account, String regionCode) throws ApiException;
    ApiResponse3 updateWeight(String account, String weight) throws ApiException;
    ApiResponse3 updateWeightGoal(String a, String b, String c, String d, String e, String f, String g) throws ApiException;
}
