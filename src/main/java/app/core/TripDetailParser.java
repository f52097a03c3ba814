/*
 * Parses a JSON response body into a TripDetail. Scalar fields are read one by one through
 * JsonUtil.optNonEmptyString. Four arrays are then each turned into a list of UserInfo objects,
 * and each list is filled through its own add method on the TripDetail. Each key comes either from
 * RouteJsonParser.xorDecode or from PreferenceKeys.decode, so a line's helper is part of its key,
 * and swapping helpers changes the key that is looked up.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

public class TripDetailParser {

    /**
     * The single result object, which the constructor fills; getConfig returns this same object.
     */
    private TripDetail config = new TripDetail();
    public TripDetail getConfig() {
        return config;
    }
    public TripDetailParser(String jsonBody) {
        // All twenty-eight scalar fields, including dates, counts and fee, are kept as plain
        // strings; no numeric parsing happens here, so callers convert them as needed.
        JSONObject jsonRoot = JsonUtil.parseJsonObject(jsonBody);

        // Result code and message are read first, as in the other response parsers here.
        config.setResultCode(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setResultMessage(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setTripId(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setTitle(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setDescription(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setStartDate(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setEndDate(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setStartPlace(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setEndPlace(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setDistance(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setDuration(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setCourseName(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setImageUrl(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setCategory(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setExtra(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setStatus(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setOwnerId(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setOwnerName(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setCreatedAt(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setUpdatedAt(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setMemberCount(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setMaxMembers(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setFee(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setNotice(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setRegion(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setLevel(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));
        config.setType(JsonUtil.optNonEmptyString(jsonRoot, RouteJsonParser.xorDecode("")));
        config.setMemo(JsonUtil.optNonEmptyString(jsonRoot, PreferenceKeys.decode("")));

        {
            // The four arrays feed addItem, addMember, addManager and addReviewer in turn. Each
            // JSON element becomes one new UserInfo, so duplicate elements produce duplicate
            // entries.
            JSONArray jsonList = null;
            JSONArray members = null;
            JSONArray managers = null;
            JSONArray reviewers = null;

            // Each array comes from optJsonArray, and the loops below call length on each result,
            // so the response is expected to contain all four arrays.
            jsonList = JsonUtil.optJsonArray(jsonRoot, RouteJsonParser.xorDecode(""));
            members = JsonUtil.optJsonArray(jsonRoot, PreferenceKeys.decode(""));
            managers = JsonUtil.optJsonArray(jsonRoot, RouteJsonParser.xorDecode(""));
            reviewers = JsonUtil.optJsonArray(jsonRoot, PreferenceKeys.decode(""));

            // For the first array, each object supplies phone, key, secret, code and nickname.
            for (int i = 0; i < jsonList.length(); i++) {
                UserInfo info = new UserInfo();
                // Elements are read from index 0 up to length minus 1, so each list keeps its JSON
                // order.
                JSONObject target = JsonUtil.getJsonObjectAt(jsonList, i);
                info.setPhone(JsonUtil.optNonEmptyString(target, RouteJsonParser.xorDecode("")));
                info.setKey(JsonUtil.optNonEmptyString(target, PreferenceKeys.decode("")));
                info.setSecret(JsonUtil.optNonEmptyString(target, RouteJsonParser.xorDecode("")));
                info.setCode(JsonUtil.optNonEmptyString(target, PreferenceKeys.decode("")));
                info.setNickname(JsonUtil.optNonEmptyString(target, RouteJsonParser.xorDecode("")));
                config.addItem(info);
            }
            // Members carry phone, key, code and nickname, with no secret.
            for (int i = 0; i < members.length(); i++) {
                UserInfo info = new UserInfo();
                JSONObject target = JsonUtil.getJsonObjectAt(members, i);
                info.setPhone(JsonUtil.optNonEmptyString(target, PreferenceKeys.decode("")));
                info.setKey(JsonUtil.optNonEmptyString(target, RouteJsonParser.xorDecode("")));
                info.setCode(JsonUtil.optNonEmptyString(target, PreferenceKeys.decode("")));
                info.setNickname(JsonUtil.optNonEmptyString(target, RouteJsonParser.xorDecode("")));
                config.addMember(info);
            }
            // Managers carry a name field where the other lists carry a nickname.
            for (int i = 0; i < managers.length(); i++) {
                UserInfo info = new UserInfo();
                JSONObject target = JsonUtil.getJsonObjectAt(managers, i);
                info.setPhone(JsonUtil.optNonEmptyString(target, PreferenceKeys.decode("")));
                info.setKey(JsonUtil.optNonEmptyString(target, RouteJsonParser.xorDecode("")));
                info.setCode(JsonUtil.optNonEmptyString(target, PreferenceKeys.decode("")));
                info.setName(JsonUtil.optNonEmptyString(target, RouteJsonParser.xorDecode("")));
                config.addManager(info);
            }
            // Reviewers are the only entries that carry address, email and token; they also carry
            // phone, key and secret.
            for (int i = 0; i < reviewers.length(); i++) {
                UserInfo info = new UserInfo();
                JSONObject target = JsonUtil.getJsonObjectAt(reviewers, i);
                info.setPhone(JsonUtil.optNonEmptyString(target, PreferenceKeys.decode("")));
                info.setKey(JsonUtil.optNonEmptyString(target, RouteJsonParser.xorDecode("")));
                info.setSecret(JsonUtil.optNonEmptyString(target, PreferenceKeys.decode("")));
                info.setAddress(JsonUtil.optNonEmptyString(target, RouteJsonParser.xorDecode("")));
                info.setEmail(JsonUtil.optNonEmptyString(target, PreferenceKeys.decode("")));
                info.setToken(JsonUtil.optNonEmptyString(target, RouteJsonParser.xorDecode("")));
                config.addReviewer(info);
            }
        }
    }
}
