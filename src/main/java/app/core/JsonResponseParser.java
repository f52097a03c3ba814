/*
 * Parses a JSON response in its constructor into an ItemListResponse. Three top-level strings set
 * the title, date and description. Then each object in one array becomes a RecordBean with name,
 * category, date, value, unit, status, description and code. Keys are looked up through two
 * decoding helpers, and getItems returns the same object filled at construction.
 */
package app.core;

import com.syneno.bdr.comm.utils.RecycleUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonResponseParser
{
	private ItemListResponse items = new ItemListResponse();
	
	public JsonResponseParser(String responseJson)
	{
		JSONObject root = JsonUtil.parseJsonObject(responseJson);
		
		items.setTitle(JsonUtil.optNonEmptyString(root, RecycleUtils.xorDecode("")));
		items.setDate(JsonUtil.optNonEmptyString(root, ExtraKeys.decode("")));
		items.setDescription(JsonUtil.optNonEmptyString(root, RecycleUtils.xorDecode("")));
		
		JSONArray jsonArray = JsonUtil.optJsonArray(root, ExtraKeys.decode(""));
		// Items are added in array order, so the list keeps the JSON order.
		for(int i=0 ; i<jsonArray.length() ; i++)
		{
			RecordBean item = new RecordBean();
			JSONObject jObject = JsonUtil.getJsonObjectAt(jsonArray, i);

			item.setName(JsonUtil.optNonEmptyString(jObject, RecycleUtils.xorDecode("")));
			item.setCategory(JsonUtil.optNonEmptyString(jObject, ExtraKeys.decode("")));
			item.setDate(JsonUtil.optNonEmptyString(jObject, RecycleUtils.xorDecode("")));
			item.setValue(JsonUtil.optNonEmptyString(jObject, ExtraKeys.decode("")));
			item.setUnit(JsonUtil.optNonEmptyString(jObject, RecycleUtils.xorDecode("")));
			item.setStatus(JsonUtil.optNonEmptyString(jObject, ExtraKeys.decode("")));
			item.setDescription(JsonUtil.optNonEmptyString(jObject, RecycleUtils.xorDecode("")));
			item.setCode(JsonUtil.optNonEmptyString(jObject, ExtraKeys.decode("")));
			
			items.addItem(item);
		}
	}
	
	public ItemListResponse getItems()
	{
		return items;
	}
}
