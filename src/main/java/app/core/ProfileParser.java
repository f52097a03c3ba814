/*
 * Builds a NoticeData from a JSON string entirely inside the constructor. The constructor parses
 * the text with JsonUtil and fills twelve fields, each read by JsonUtil.optNonEmptyString under a
 * key from an R.g lookup. getModel then returns that same filled object. decodeString is a
 * standalone static helper that the constructor does not call.
 */
package app.core;

import com.facebook.places.R;

import org.json.JSONObject;

public class ProfileParser {
    private NoticeData model;

    public NoticeData getModel() {
        return this.model;
    }

    public ProfileParser(String json) {
        this.model = new NoticeData();
        JSONObject obj = JsonUtil.parseJsonObject(json);
        this.model.setTitle(JsonUtil.optNonEmptyString(obj, R.g("")));
        this.model.setSubtitle(JsonUtil.optNonEmptyString(obj, android.support.asynclayoutinflater.R.g("")));
        this.model.setMessage(JsonUtil.optNonEmptyString(obj, R.g("")));
        this.model.setContent(JsonUtil.optNonEmptyString(obj, android.support.asynclayoutinflater.R.g("")));
        this.model.setStatus(JsonUtil.optNonEmptyString(obj, R.g("")));
        this.model.setUrl(JsonUtil.optNonEmptyString(obj, android.support.asynclayoutinflater.R.g("")));
        this.model.setCode(JsonUtil.optNonEmptyString(obj, R.g("")));
        this.model.setName(JsonUtil.optNonEmptyString(obj, android.support.asynclayoutinflater.R.g("")));
        this.model.setCategory(JsonUtil.optNonEmptyString(obj, R.g("")));
        this.model.setDate(JsonUtil.optNonEmptyString(obj, android.support.asynclayoutinflater.R.g("")));
        this.model.setType(JsonUtil.optNonEmptyString(obj, R.g("")));
        this.model.setBody(JsonUtil.optNonEmptyString(obj, android.support.asynclayoutinflater.R.g("")));
    }

    // Decodes an obfuscated string by XOR-ing alternating characters from the end.
    public static String decodeString(String s) {
        // Walks from the last index down in pairs: the char at i is XORed with 0x6b and the one
        // before it with 0x4b. Example: for length 3, indexes 2 and 0 use 0x6b and index 1 uses
        // 0x4b. Empty input returns an empty string.
        int length = s.length();
        char[] cArr = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char charAt = s.charAt(i);
            int i2 = i - 1;
            cArr[i] = (char) (charAt ^ 0x6b);
            if (i2 < 0) {
                break;
            }
            i = i2 - 1;
            cArr[i2] = (char) (s.charAt(i2) ^ 0x4b);
        }
        return new String(cArr);
    }
}
