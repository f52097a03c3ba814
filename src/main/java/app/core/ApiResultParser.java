/*
 * Turns a JSON response string into a BaseApiResponse. The constructor parses the text once and
 * copies three string values into the ApiResult created with the object, and getConfig hands that
 * object out. The keys come from R.g calls, and each value passes through
 * JsonUtil.optNonEmptyString. The four static decode methods are names for one XOR routine over a
 * string's characters.
 */
package app.core;

import android.support.asynclayoutinflater.R;

import org.json.JSONObject;

public class ApiResultParser {
    private BaseApiResponse config = new ApiResult();

    public BaseApiResponse getConfig() {
        return this.config;
    }

    public ApiResultParser(String json) {
        JSONObject jsonObject = JsonUtil.parseJsonObject(json);
        this.config.setResultCode(JsonUtil.optNonEmptyString(jsonObject, R.g("")));
        this.config.setResultMessage(JsonUtil.optNonEmptyString(jsonObject, com.facebook.share.R.g("")));
        this.config.setResultData(JsonUtil.optNonEmptyString(jsonObject, R.g("")));

    }

    /**
     * Null input throws at length(). The last character and every second one before it are XORed
     * with 0x1A, and the ones between with 0x2F. For five characters, indexes 4, 2 and 0 take
     * 0x1A, and 3 and 1 take 0x2F.
     */
    public static String xorDecode(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        int i = length - 1;
        // Walks backwards from the last character, alternating the two XOR keys
        while (i >= 0) {
            chars[i] = (char)(encoded.charAt(i) ^ 0x1A);
            int j = i - 1;
            if (j < 0) {
                break;
            }
            i = j - 1;
            chars[j] = (char)(encoded.charAt(j) ^ 0x2F);
        }
        return new String(chars);
    }

    public static String decode(String s) {
        return xorDecode(s);
    }

    public static String decodeString(String s) {
        return xorDecode(s);
    }

    public static String unscramble(String s) {
        return xorDecode(s);
    }

    public static String decodeText(String s) {
        return xorDecode(s);
    }
}
