/*
 * Turns one course search JSON response into an ExerciseData that is filled entirely in the
 * constructor and then returned by getInfo. The common text fields are read first. The type field
 * then decides which array holds the user entries. For any type other than the three checked
 * values, the duration and unit are read again from other keys, and two more arrays fill the item
 * and option lists. Each user entry becomes a SocialUserData with its keys and an expiry.
 */
package app.core;

import android.support.documentfile.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseSearchParser {
	/**
	 * Created together with the parser, so every getInfo call returns this same instance.
	 */
	private ExerciseData info = new ExerciseData();
	
	public CourseSearchParser(String jsonString) {
		PreferenceItem prefItem;
		SocialUserData userData;
		JSONArray userList;
		
		JSONObject jsonObj = JsonUtil.parseJsonObject(jsonString);
		String type = JsonUtil.optNonEmptyString(jsonObj, R.g(""));
		
		info.setType(type);
		info.setTitle(JsonUtil.optNonEmptyString(jsonObj, ConfigLoader.decodeString("")));
		info.setSubtitle(JsonUtil.optNonEmptyString(jsonObj, R.g("")));
		info.setDifficulty(JsonUtil.optNonEmptyString(jsonObj, ConfigLoader.decodeString("")));
		info.setDuration(JsonUtil.optNonEmptyString(jsonObj, R.g("")));
		info.setUnit(JsonUtil.optNonEmptyString(jsonObj, ConfigLoader.decodeString("")));
		
		if(R.g("").equals(type)) {
			userList = JsonUtil.optJsonArray(jsonObj, ConfigLoader.decodeString(""));
		} else if(R.g("").equals(type)) {
			userList = JsonUtil.optJsonArray(jsonObj, ConfigLoader.decodeString(""));
		} else if(R.g("").equals(type)) {
			userList = JsonUtil.optJsonArray(jsonObj, ConfigLoader.decodeString(""));
		} else {
			userList = JsonUtil.optJsonArray(jsonObj, R.g(""));
			
			// Overwrites the duration and unit set above with the values under this branch's own
			// keys.
			info.setDuration(JsonUtil.optNonEmptyString(jsonObj, ConfigLoader.decodeString("")));
			info.setUnit(JsonUtil.optNonEmptyString(jsonObj, R.g("")));
			
			JSONArray prefList = JsonUtil.optJsonArray(jsonObj, ConfigLoader.decodeString(""));
			
			
			// Each entry must be a JSON object; it becomes a key/value PreferenceItem added
			// through addItem.
			for(int i = 0; i < prefList.length(); ++i) {
				prefItem = new PreferenceItem();
				
				JSONObject item = JsonUtil.getJsonObjectAt(prefList, i);
				
				prefItem.setKey(JsonUtil.optNonEmptyString(item, R.g("")));
				prefItem.setValue(JsonUtil.optNonEmptyString(item, ConfigLoader.decodeString("")));
				
				info.addItem(prefItem);
			}
			
			// Entries of the second array also carry a label and go to addOption, so items and
			// options stay in separate lists.
			prefList = JsonUtil.optJsonArray(jsonObj, R.g(""));
			
			for(int i = 0; i < prefList.length(); ++i) {
				prefItem = new PreferenceItem();
				
				JSONObject item = JsonUtil.getJsonObjectAt(prefList, i);
				
				prefItem.setLabel(JsonUtil.optNonEmptyString(item, ConfigLoader.decodeString("")));
				prefItem.setKey(JsonUtil.optNonEmptyString(item, R.g("")));
				prefItem.setValue(JsonUtil.optNonEmptyString(item, ConfigLoader.decodeString("")));
				
				
				info.addOption(prefItem);
			}
			
		}
		
		for(int i = 0; i < userList.length(); ++i) {
			userData = new SocialUserData();
			
			JSONObject item = JsonUtil.getJsonObjectAt(userList, i);
			
			userData.setAccessKey(JsonUtil.optNonEmptyString(item, R.g("")));
			userData.setRefreshKey(JsonUtil.optNonEmptyString(item, ConfigLoader.decodeString("")));
			userData.setUserKey(JsonUtil.optNonEmptyString(item, R.g("")));
			userData.setServerKey(JsonUtil.optNonEmptyString(item, ConfigLoader.decodeString("")));
			userData.setExtraKey(JsonUtil.optNonEmptyString(item, R.g("")));
			// The expiry uses getIntOrDefault with 0 passed as the default.
			userData.setExpiresIn(JsonUtil.getIntOrDefault(item, ConfigLoader.decodeString(""), 0));
			
			info.addUser(userData);
		}
		
		
	}

	public ExerciseData getInfo() {
		return info;
	}
}
