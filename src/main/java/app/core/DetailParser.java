package app.core;

import com.syneno.bdr.comm.trecking.ButtonActions;

import org.json.JSONObject;

public class DetailParser {

    public DetailParser(String payload) {
        JSONObject root = JsonUtil.parseJsonObject(payload);

        details.setMemberId(
                JsonUtil.optNonEmptyString(root, ProfileParser2
                        .unscrambleText("")));
        details.setLoginType(JsonUtil.optNonEmptyString(root, ButtonActions
                .decodeString("")));

        details.setName(JsonUtil.optNonEmptyString(root, ProfileParser2.unscrambleText("")));
        details.setUserId(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setUserId(JsonUtil.optNonEmptyString(root, ProfileParser2.unscrambleText("")));
        details.setPhoneNumber(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setNickname(JsonUtil.optNonEmptyString(root, ProfileParser2.unscrambleText("")));
        details.setProfileImage(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setStartDate(JsonUtil.optNonEmptyString(root, ProfileParser2.unscrambleText("")));
        details.setEndDate(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setBirthDate(JsonUtil.optNonEmptyString(root, ProfileParser2.unscrambleText("")));
        details.setPhotoPath(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setCarrierCode(JsonUtil.optNonEmptyString(root, ProfileParser2.unscrambleText("")));
        details.setTripName(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setJoinDate(JsonUtil.optNonEmptyString(root, ProfileParser2.unscrambleText("")));
        details.setMemo(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setPhotoUrl(JsonUtil.optNonEmptyString(root, ProfileParser2.unscrambleText("")));
        details.setPlaceName(JsonUtil.optNonEmptyString(root, ButtonActions.decodeString("")));
        details.setGender(JsonUtil.optNonEmptyString(root, ProfileParser2.unscrambleText("")));
    }

    public RegistrationForm getDetails() {
        return details;
    }

    private RegistrationForm details = new RegistrationForm();

}
