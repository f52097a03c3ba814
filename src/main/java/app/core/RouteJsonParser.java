/*
 * Parses a JSON route response into one RouteResult, all within the constructor. Four top-level
 * strings go to status, code, title and message. Each element of a JSON array becomes an
 * ExerciseRecordItem with a name, email, phone, photo URL and gender. getRouteData returns that
 * same object every time, and xorDecode is a standalone string helper.
 */
package app.core;

import com.syneno.bdr.comm.trecking.mapviewer.NMapPOIflagType;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteJsonParser {
	private RouteResult routeData = new RouteResult();
	
	public RouteJsonParser(String content) {
		JSONObject obj = JsonUtil.parseJsonObject(content);
		this.routeData.setStatus(JsonUtil.optNonEmptyString(obj, KeyCodec.unscramble("")));
		this.routeData.setCode(JsonUtil.optNonEmptyString(obj, NMapPOIflagType.unscramble("")));
		this.routeData.setTitle(JsonUtil.optNonEmptyString(obj, KeyCodec.unscramble("")));
		this.routeData.setMessage(JsonUtil.optNonEmptyString(obj, NMapPOIflagType.unscramble("")));
		
		JSONArray items = JsonUtil.optJsonArray(obj, KeyCodec.unscramble(""));
		int i = 0;
		// Items are added in array order.
		for (; i < items.length(); ++i) {
			ExerciseRecordItem item = new ExerciseRecordItem();
			JSONObject itemObj = JsonUtil.getJsonObjectAt(items, i);
			item.setName(JsonUtil.optNonEmptyString(itemObj, NMapPOIflagType.unscramble("")));
			item.setEmail(JsonUtil.optNonEmptyString(itemObj, KeyCodec.unscramble("")));
			item.setPhone(JsonUtil.optNonEmptyString(itemObj, NMapPOIflagType.unscramble("")));
			item.setPhotoUrl(JsonUtil.optNonEmptyString(itemObj, KeyCodec.unscramble("")));
			item.setGender(JsonUtil.optNonEmptyString(itemObj, NMapPOIflagType.unscramble("")));
			this.routeData.addItem(item);
		}
	}
	
	public RouteResult getRouteData() {
		return this.routeData;
	}
	
	// Walks the string from the end, XOR-ing characters alternately with 61 and 106
	public static String xorDecode(String encoded) {
		int len = encoded.length();
		char[] decoded = new char[len];
		
		// Parity is counted from the end. For a 4-character input, index 3 uses 61, index 2 uses
		// 106, index 1 uses 61 and index 0 uses 106; for 3 characters, indices 2 and 0 use 61.
		int i = len - 1;
		
		for (; ; ) {
			if (i < 0) {
				break;
			}
			
			char ch = encoded.charAt(i);
			int kk = i - 1;
			decoded[i] = (char) (ch ^ 61);
			
			if (kk < 0) {
				break;
			}
			
			i = kk - 1;
			decoded[kk] = (char) (encoded.charAt(kk) ^ 106);
			
		}
		return new String(decoded);
	}
}
