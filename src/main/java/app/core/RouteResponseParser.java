package app.core;

import com.kakao.util.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteResponseParser {
    private RouteResponse profile;

    public RouteResponseParser(String input) {
        profile = new RouteResponse();

        JSONObject root = JsonUtil.parseJsonObject(input);
        profile.setType(JsonUtil.optNonEmptyString(root, DataHolder.decodeString("")));
        profile.setTitle(JsonUtil.optNonEmptyString(root, R.g("")));
        profile.setCode(JsonUtil.optNonEmptyString(root, DataHolder.decodeString("")));
        profile.setDescription(JsonUtil.optNonEmptyString(root, R.g("")));
        profile.setUserId(JsonUtil.optNonEmptyString(root, DataHolder.decodeString("")));
        profile.setUserName(JsonUtil.optNonEmptyString(root, R.g("")));
        profile.setImageUrl(JsonUtil.optNonEmptyString(root, DataHolder.decodeString("")));

        JSONArray array = JsonUtil.optJsonArray(root, R.g(""));

        for (int i = 0; i < array.length(); i++) {
            ExerciseRecordItem item = new ExerciseRecordItem();

            JSONObject child = JsonUtil.getJsonObjectAt(array, i);
            item.setName(JsonUtil.optNonEmptyString(child, DataHolder.decodeString("")));
            item.setEmail(JsonUtil.optNonEmptyString(child, R.g("")));
            item.setPhone(JsonUtil.optNonEmptyString(child, DataHolder.decodeString("")));
            item.setPhotoUrl(JsonUtil.optNonEmptyString(child, R.g("")));
            item.setGender(JsonUtil.optNonEmptyString(child, DataHolder.decodeString("")));

            profile.addItem(item);
        }
    }

    public RouteResponse getProfile() {
        return profile;
    }

    public static String unscrambleText(String data) {
        int length = data.length();
        char[] result = new char[length];

        for (int i = length - 1; i >= 0; i--) {
            result[i] = (char) ((int) data.charAt(i) ^ ((int) 0x10));
            i--;

            if (i < 0) break;

            result[i] = (char) ((int) data.charAt(i) ^ ((int) 0x44));
        }

        return new String(result);
    }
}
