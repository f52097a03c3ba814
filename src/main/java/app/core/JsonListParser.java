/*
 * Parses JSON text in its constructor into an ItemList. Four top-level strings set the code, name,
 * date and title. Each object of a member array becomes a TravelSearchItem with user name, email,
 * grade, birthday, nickname and gender. parse and getItemList both return that same list, so
 * parsing happens once, at construction.
 */
package app.core;

import com.syneno.bdr.comm.utils.RecycleUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonListParser {
    public JsonListParser(String json) {
        JSONObject jsonObject = JsonUtil.parseJsonObject(json);
        itemList.setCode(JsonUtil.optNonEmptyString(jsonObject,
                ApiException.unscramble("")));
        itemList.setName(JsonUtil.optNonEmptyString(jsonObject,
                RecycleUtils.xorDecode("")));
        itemList.setDate(JsonUtil.optNonEmptyString(jsonObject,
                ApiException.unscramble("")));
        itemList.setTitle(JsonUtil.optNonEmptyString(jsonObject,
                RecycleUtils.xorDecode("")));
        JSONArray members = JsonUtil.optJsonArray(jsonObject,
                ApiException.unscramble(""));
        // Members are read by index and appended in array order, so the list keeps the JSON order.
        for (int i = 0; i < members.length(); i++) {
            TravelSearchItem member=new TravelSearchItem();
            JSONObject userObj = JsonUtil.getJsonObjectAt(members, i);
            member.setUserName(JsonUtil.optNonEmptyString(userObj,
                    RecycleUtils.xorDecode("")));
            member.setEmail(JsonUtil.optNonEmptyString(userObj,
                    ApiException.unscramble("")));
            member.setGrade(JsonUtil.optNonEmptyString(userObj,
                    RecycleUtils.xorDecode("")));
            member.setBirthday(JsonUtil.optNonEmptyString(userObj,
                    ApiException.unscramble("")));
            member.setNickname(JsonUtil.optNonEmptyString(userObj,
                    RecycleUtils.xorDecode("")));
            member.setGender(JsonUtil.optNonEmptyString(userObj,
                    ApiException.unscramble("")));
            itemList.addItem(member);
        }
    }

    public ItemList parse() {
        return getItemList();
    }

    public ItemList getItemList(){
        return itemList;
    }

    /**
     * Created with the object and filled by the constructor; both getters hand out this same
     * instance.
     */
    private ItemList itemList = new ItemList();
}
