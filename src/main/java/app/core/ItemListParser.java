package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

/** Parses a goal list reply into a ResultList; also a decoder stand-in holder. */
public class ItemListParser {
    private ResultList items = new ResultList();

    public ItemListParser(String json, String type) {
        JSONObject object = JsonUtil.parseJsonObject(json);
        items.setFirst(JsonUtil.optNonEmptyString(object, unscramble("")));
        items.setSecond(JsonUtil.optNonEmptyString(object, unscramble("")));
        JSONArray array = JsonUtil.optJsonArray(object, unscramble(""));
        for (int i = 0; i < array.length(); i++) {
            JSONObject itemObject = JsonUtil.getJsonObjectAt(array, i);
            GoalData item = new GoalData();
            item.setKey(JsonUtil.optNonEmptyString(itemObject, unscramble("")));
            item.setGoalName(JsonUtil.optNonEmptyString(itemObject, unscramble("")));
            item.setLabel(JsonUtil.optNonEmptyString(itemObject, unscramble("")));
            item.setDate(JsonUtil.optNonEmptyString(itemObject, unscramble("")));
            item.setNote(JsonUtil.optNonEmptyString(itemObject, unscramble("")));
            items.addItem(item);
        }
    }

    public ResultList getItems() {
        return items;
    }

    /** Decoder stand-ins: the strings were blanked, so the argument is handed back. */
    public static String unscramble(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }
}
