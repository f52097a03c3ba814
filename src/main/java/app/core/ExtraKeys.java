package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

/** Parses a trip list reply into an EmployeeListResponse; also a decoder stand-in holder. */
public class ExtraKeys {
    private EmployeeListResponse list = new EmployeeListResponse();

    public ExtraKeys(String json) {
        JSONObject object = JsonUtil.parseJsonObject(json);
        JSONArray array = JsonUtil.optJsonArray(object, decode(""));
        for (int i = 0; i < array.length(); i++) {
            JSONObject itemObject = JsonUtil.getJsonObjectAt(array, i);
            TripInfo item = new TripInfo();
            item.setTitle(JsonUtil.optNonEmptyString(itemObject, decode("")));
            item.setSubtitle(JsonUtil.optNonEmptyString(itemObject, decode("")));
            item.setDetail(JsonUtil.optNonEmptyString(itemObject, decode("")));
            list.addItem(item);
        }
    }

    public EmployeeListResponse parse() {
        return list;
    }

    /** Decoder stand-ins: the strings were blanked, so the argument is handed back. */
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String unscramble(String s) {
        return s;
    }
}
