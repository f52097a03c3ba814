package app.core;

import android.support.coordinatorlayout.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a JSON string into one RouteData in its constructor. It reads eight string fields from
 * the top-level object, then builds one FormItem per element of a named array, each with seven
 * string fields, and appends them in array order with addPoint. getData returns that same
 * instance. decodeString is a separate static helper that XORs characters with two alternating
 * keys.
 */
public class TravelInfoParser {
    private RouteData data = new RouteData();

    public TravelInfoParser(String json) {
        JSONObject jsonObject = JsonUtil.parseJsonObject(json);
        data.setRouteId(JsonUtil.optNonEmptyString(jsonObject, PreferenceKeys.decodeString("")));
        data.setUserId(JsonUtil.optNonEmptyString(jsonObject, R.g("")));
        data.setDistance(JsonUtil.optNonEmptyString(jsonObject, PreferenceKeys.decodeString("")));
        data.setEndTime(JsonUtil.optNonEmptyString(jsonObject, R.g("")));
        data.setTitle(JsonUtil.optNonEmptyString(jsonObject, PreferenceKeys.decodeString("")));
        data.setMemo(JsonUtil.optNonEmptyString(jsonObject, R.g("")));
        data.setName(JsonUtil.optNonEmptyString(jsonObject, PreferenceKeys.decodeString("")));
        data.setStartTime(JsonUtil.optNonEmptyString(jsonObject, R.g("")));
        JSONArray jSONArray = JsonUtil.optJsonArray(jsonObject, PreferenceKeys.decodeString(""));
        // The loop needs a non-null array from optJsonArray; a null array would throw
        // NullPointerException at length().
        for (int i = 0; i < jSONArray.length(); i++) {
            FormItem formItem = new FormItem();
            JSONObject jsonObjectAt = JsonUtil.getJsonObjectAt(jSONArray, i);
            formItem.setKey(JsonUtil.optNonEmptyString(jsonObjectAt, R.g("")));
            formItem.setName(JsonUtil.optNonEmptyString(jsonObjectAt, PreferenceKeys.decodeString("")));
            formItem.setUnit(JsonUtil.optNonEmptyString(jsonObjectAt, R.g("")));
            formItem.setValue(JsonUtil.optNonEmptyString(jsonObjectAt, PreferenceKeys.decodeString("")));
            formItem.setDate(JsonUtil.optNonEmptyString(jsonObjectAt, R.g("")));
            formItem.setMemo(JsonUtil.optNonEmptyString(jsonObjectAt, PreferenceKeys.decodeString("")));
            formItem.setNote(JsonUtil.optNonEmptyString(jsonObjectAt, R.g("")));
            data.addPoint(formItem);
        }
    }

    public RouteData getData() {
        return this.data;
    }

    // Walks from the end; the last char and every second one before it use key 0x5b, the others 0x62
    public static String decodeString(String encoded) {
        int len = encoded.length();
        char[] chars = new char[len];
        // Trace for length 4: index 3 gets 0x5b, 2 gets 0x62, 1 gets 0x5b and 0 gets 0x62. For
        // length 3, indices 2 and 0 get 0x5b and index 1 gets 0x62. Parity is counted from the
        // end, so which key a position gets depends on the length.
        int i = len - 1;
        while (i >= 0) {
            chars[i] = (char) (encoded.charAt(i) ^ 0x5b);
            int next = i - 1;
            // For odd lengths, index 0 is handled by the first XOR and next becomes -1. The break
            // then stops the loop before the second XOR can read index -1.
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (encoded.charAt(next) ^ 0x62);
        }

        // XOR with the same key undoes itself, so applying decodeString twice returns the original
        // input.
        return new String(chars);
    }
}
