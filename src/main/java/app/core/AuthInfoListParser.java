package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

/** Parses the list of linked accounts (AuthInfo) into an ItemListModel. */
public class AuthInfoListParser {
    private ItemListModel settings = new ItemListModel();

    public AuthInfoListParser(String json) {
        JSONObject object = JsonUtil.parseJsonObject(json);
        JSONArray array = JsonUtil.optJsonArray(object, ItemListParser.unscramble(""));
        for (int i = 0; i < array.length(); i++) {
            JSONObject itemObject = JsonUtil.getJsonObjectAt(array, i);
            AuthInfo item = new AuthInfo();
            item.setAccessToken(JsonUtil.optNonEmptyString(itemObject, ItemListParser.unscramble("")));
            item.setUserId(JsonUtil.optNonEmptyString(itemObject, ItemListParser.unscramble("")));
            item.setRefreshToken(JsonUtil.optNonEmptyString(itemObject, ItemListParser.unscramble("")));
            settings.addItem(item);
        }
    }

    public ItemListModel getSettings() {
        return settings;
    }
}
