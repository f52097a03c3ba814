package app.core;

import org.json.JSONObject;

/** Parses the reply of the sign-up request into an ApiResponse; also a decoder stand-in holder. */
public class RecordParser {
    private ApiResponse result = new ApiResponse();

    public RecordParser(String json) {
        JSONObject object = JsonUtil.parseJsonObject(json);
        result.setFirst(JsonUtil.optNonEmptyString(object, unscramble("")));
        result.setSecond(JsonUtil.optNonEmptyString(object, unscramble("")));
        result.setThird(JsonUtil.optNonEmptyString(object, unscramble("")));
    }

    public ApiResponse getResult() {
        return result;
    }

    /** Decoder stand-in: the strings were blanked, so the argument is handed back. */
    public static String unscramble(String s) {
        return s;
    }
}
