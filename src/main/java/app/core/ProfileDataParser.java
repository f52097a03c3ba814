/*
 * Builds a ProfileData from a JSON response at construction time. Nine string fields (name,
 * birthday, height, weight, phone, email, city, region and code) are each read by key from the
 * top-level object. getData returns that same instance.
 */
package app.core;

import com.google.maps.android.R;

import org.json.JSONObject;

public class ProfileDataParser {
    private ProfileData data = new ProfileData();

    public ProfileDataParser(String responseText) {
        JSONObject object = JsonUtil.parseJsonObject(responseText);
        // Each key is paired with the setter on its own line, and keys come alternately from two
        // lookup helpers. Moving a key to another line would store its value in the wrong field.
        this.data.setName(JsonUtil.optNonEmptyString(object, R.g("")));
        this.data.setBirthday(JsonUtil.optNonEmptyString(object, FlingScroller.xorDecode("")));
        this.data.setHeight(JsonUtil.optNonEmptyString(object, R.g("")));
        this.data.setWeight(JsonUtil.optNonEmptyString(object, FlingScroller.xorDecode("")));
        this.data.setPhone(JsonUtil.optNonEmptyString(object, R.g("")));
        this.data.setEmail(JsonUtil.optNonEmptyString(object, FlingScroller.xorDecode("")));
        this.data.setCity(JsonUtil.optNonEmptyString(object, R.g("")));
        this.data.setRegion(JsonUtil.optNonEmptyString(object, FlingScroller.xorDecode("")));
        this.data.setCode(JsonUtil.optNonEmptyString(object, R.g("")));
    }

    public ProfileData getData() {
        return this.data;
    }
}
