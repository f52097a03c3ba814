/*
 * Turns a JSON reply into an ItemListResult by copying nine optional top-level string fields and
 * then one LoginCredentials entry per element of a nested array. The result is built fully in the
 * constructor, and getResult returns that same instance. decodeText is a separate static helper
 * that reverses an XOR encoding character by character.
 */
package app.core;

import android.support.documentfile.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoalResultParser {
    private ItemListResult result = new ItemListResult();


    /**
     * Every field is read with optNonEmptyString, so missing keys are tolerated; the key names
     * come from resource calls.
     */
    public GoalResultParser(String json) {
        JSONObject jObject = JsonUtil.parseJsonObject(json);
        result.setId(JsonUtil.optNonEmptyString(jObject, R.g("")));
        result.setName(JsonUtil.optNonEmptyString(jObject, com.kakao.usermgmt.R.g("")));
        result.setType(JsonUtil.optNonEmptyString(jObject, R.g("")));
        result.setTitle(JsonUtil.optNonEmptyString(jObject, com.kakao.usermgmt.R.g("")));
        result.setLabel(JsonUtil.optNonEmptyString(jObject, R.g("")));
        result.setCategory(JsonUtil.optNonEmptyString(jObject, com.kakao.usermgmt.R.g("")));
        result.setSummary(JsonUtil.optNonEmptyString(jObject, R.g("")));
        result.setCode(JsonUtil.optNonEmptyString(jObject, com.kakao.usermgmt.R.g("")));
        result.setNote(JsonUtil.optNonEmptyString(jObject, R.g("")));

        // Each array element supplies a name and an email, and the entries are added in array
        // order.
        JSONArray fArray = JsonUtil.optJsonArray(jObject, com.kakao.usermgmt.R.g(""));
        for (int i = 0; i < fArray.length(); i++) {
            LoginCredentials logins = new LoginCredentials();
            JSONObject jObject2 = JsonUtil.getJsonObjectAt(fArray, i);
            logins.setName(JsonUtil.optNonEmptyString(jObject2, R.g("")));
            logins.setEmail(JsonUtil.optNonEmptyString(jObject2, com.kakao.usermgmt.R.g("")));
            result.addItem(logins);
        }


    }

    public ItemListResult getResult() {
        return result;
    }

    // Decodes from the end, XOR-ing characters alternately with the two keys.
    public static String decodeText(String encoded) {
        int alternateKey = 0x11;
        int tailKey = 0x57;
        int length = encoded.length();
        char[] decoded = new char[length];
        // The walk runs from the last character backwards and alternates keys. With length 5,
        // positions 4, 2 and 0 use tailKey and positions 3 and 1 use alternateKey. With length 4,
        // positions 3 and 1 use tailKey and positions 2 and 0 use alternateKey.
        for (int index = length - 1; index >= 0; ) {
            int current = encoded.charAt(index);
            int previous = index - 1;
            decoded[index] = (char) (current ^ tailKey);
            // When the character just written was at position 0, no earlier character is left, so
            // the loop stops here.
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            decoded[previous] = (char) (encoded.charAt(previous) ^ alternateKey);
        }
        return new String(decoded);
    }

}
