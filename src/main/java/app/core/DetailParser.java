/*
 * Parses a JSON payload into a RegistrationForm once, inside the constructor. Each field is read
 * with JsonUtil.optNonEmptyString under a key produced by one of two decoding helpers, which
 * alternate from line to line. getDetails returns the filled form.
 */
package app.core;

import com.syneno.bdr.comm.trecking.ButtonActions;

import org.json.JSONObject;

public class DetailParser {

    /**
     * Setters receive whatever optNonEmptyString yields for an absent or empty key, so callers
     * should not assume every field holds a value.
     */
    public DetailParser(String payload) {
        JSONObject root = JsonUtil.parseJsonObject(payload);

        details.setMemberId(
                JsonUtil.optNonEmptyString(root, RouteResponseParser
                        .unscrambleText("")));
        details.setLoginType(JsonUtil.optNonEmptyString(root, ButtonActions
                .decodeString("")));

        details.setName(JsonUtil.optNonEmptyString(root, RouteResponseParser.unscrambleText("")));
        details.setUserId(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setUserId(JsonUtil.optNonEmptyString(root, RouteResponseParser.unscrambleText("")));
        details.setPhoneNumber(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setNickname(JsonUtil.optNonEmptyString(root, RouteResponseParser.unscrambleText("")));
        details.setProfileImage(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setStartDate(JsonUtil.optNonEmptyString(root, RouteResponseParser.unscrambleText("")));
        details.setEndDate(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setBirthDate(JsonUtil.optNonEmptyString(root, RouteResponseParser.unscrambleText("")));
        details.setPhotoPath(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setCarrierCode(JsonUtil.optNonEmptyString(root, RouteResponseParser.unscrambleText("")));
        details.setTripName(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setJoinDate(JsonUtil.optNonEmptyString(root, RouteResponseParser.unscrambleText("")));
        details.setMemo(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setPhotoUrl(JsonUtil.optNonEmptyString(root, RouteResponseParser.unscrambleText("")));
        details.setPlaceName(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setGender(JsonUtil.optNonEmptyString(root, RouteResponseParser.unscrambleText("")));
    }

    public RegistrationForm getDetails() {
        return details;
    }

    /**
     * Created together with the parser and filled in place by the constructor. getDetails returns
     * this same object on every call, so any change a caller makes is seen by every other holder
     * of it.
     */
    private RegistrationForm details = new RegistrationForm();

}
