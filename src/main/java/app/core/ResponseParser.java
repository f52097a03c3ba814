package app.core;

import android.support.swiperefreshlayout.R;

import com.syneno.bdr.comm.trecking.LocationBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseParser {
    private CourseData data = new CourseData();

    public ResponseParser(String json) {
        JSONObject obj = JsonUtil.parseJsonObject(json);
        data.setId(JsonUtil.optNonEmptyString(obj, LocationBean.decode("")));
        data.setTitle(JsonUtil.optNonEmptyString(obj, R.g("")));
        data.setSubtitle(JsonUtil.optNonEmptyString(obj, LocationBean.decode("")));
        data.setDate(JsonUtil.optNonEmptyString(obj, R.g("")));
        data.setImageUrl(JsonUtil.optNonEmptyString(obj, LocationBean.decode("")));
        data.setDescription(JsonUtil.optNonEmptyString(obj, R.g("")));
        data.setStatus(JsonUtil.optNonEmptyString(obj, LocationBean.decode("")));
        JSONArray arr = JsonUtil.optJsonArray(obj, R.g(""));
        for (int i = 0; i < arr.length(); i++) {
            ProfileBean profile = new ProfileBean();
            JSONObject objFriend = JsonUtil.getJsonObjectAt(arr, i);
            profile.setEmail(JsonUtil.optNonEmptyString(objFriend, LocationBean.decode("")));
            profile.setAvatarUrl(JsonUtil.optNonEmptyString(objFriend, R.g("")));
            profile.setNickname(JsonUtil.optNonEmptyString(objFriend, LocationBean.decode("")));
            profile.setPhone(JsonUtil.optNonEmptyString(objFriend, R.g("")));
            data.addCheckpoint(profile);
        }
        JSONArray userArr = JsonUtil.optJsonArray(obj, LocationBean.decode(""));
        for (int i = 0; i < userArr.length(); i++) {
            IntroPopupMessage user = new IntroPopupMessage();
            JSONObject objUserInfo = JsonUtil.getJsonObjectAt(userArr, i);
            user.setEmail(JsonUtil.optNonEmptyString(objUserInfo, R.g("")));
            user.setNickname(JsonUtil.optNonEmptyString(objUserInfo, LocationBean.decode("")));
            user.setAddress(JsonUtil.optNonEmptyString(objUserInfo, R.g("")));
            user.setPhone(JsonUtil.optNonEmptyString(objUserInfo, LocationBean.decode("")));
            data.addUserProfile(user);
        }
    }

    public CourseData getData() {
        return data;
    }
}
