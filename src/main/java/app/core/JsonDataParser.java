/*
 * Turns a JSON response into an ExerciseData inside the constructor, so getData only returns what
 * was built. The top-level object supplies six string fields. The type string then picks which
 * array holds the user entries. Each element of that array becomes a SocialUserData, added in
 * array order.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonDataParser {
    private ExerciseData data = new ExerciseData();

    public JsonDataParser(String responseText) {
        JSONArray array;
        // Keys alternate between two lookup helpers. Each helper's result is used only as a JSON
        // key.
        JSONObject object = JsonUtil.parseJsonObject(responseText);
        String type = JsonUtil.optNonEmptyString(object, StringTable.decodeString(""));
        this.data.setType(type);
        this.data.setDate(JsonUtil.optNonEmptyString(object, ApiException.unscramble("")));
        this.data.setTitle(JsonUtil.optNonEmptyString(object, StringTable.decodeString("")));
        this.data.setMemo(JsonUtil.optNonEmptyString(object, ApiException.unscramble("")));
        this.data.setDistance(JsonUtil.optNonEmptyString(object, StringTable.decodeString("")));
        this.data.setDuration(JsonUtil.optNonEmptyString(object, ApiException.unscramble("")));
        // The constant is on the left of equals, so a null type matches none of the three branches
        // and falls through to the last key. The first matching branch wins.
        if (StringTable.decodeString("").equals(type)) {
            array = JsonUtil.optJsonArray(object, ApiException.unscramble(""));
        } else if (StringTable.decodeString("").equals(type)) {
            array = JsonUtil.optJsonArray(object, ApiException.unscramble(""));
        } else if (StringTable.decodeString("").equals(type)) {
            array = JsonUtil.optJsonArray(object, ApiException.unscramble(""));
        } else {
            array = JsonUtil.optJsonArray(object, StringTable.decodeString(""));
        }
        // Needs the chosen array to be present. Elements are read by index from 0 to length − 1,
        // and each one fills five string keys and one int.
        for (int i = 0; i < array.length(); i++) {
            SocialUserData user = new SocialUserData();
            JSONObject statu = JsonUtil.getJsonObjectAt(array, i);
            user.setAccessKey(JsonUtil.optNonEmptyString(statu, ApiException.unscramble("")));
            user.setRefreshKey(JsonUtil.optNonEmptyString(statu, StringTable.decodeString("")));
            user.setUserKey(JsonUtil.optNonEmptyString(statu, ApiException.unscramble("")));
            user.setServerKey(JsonUtil.optNonEmptyString(statu, StringTable.decodeString("")));
            user.setExtraKey(JsonUtil.optNonEmptyString(statu, ApiException.unscramble("")));
            // A missing or unreadable expiry value falls back to 0.
            user.setExpiresIn(JsonUtil.getIntOrDefault(statu, StringTable.decodeString(""), 0));
            this.data.addUser(user);
        }
    }

    public ExerciseData getData() {
        return this.data;
    }
}
