/*
 * Turns a JSON course string into an ItemStore in the constructor. Each scalar field is read with
 * JsonUtil.optNonEmptyString, and every element of one JSON array becomes a StringRecord with five
 * fields appended to the store. getCourse returns that one instance afterwards.
 */
package app.core;

import android.support.mediacompat.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseParser {
	private ItemStore course;

	public CourseParser(String jsonString) {
		super();
		course = new ItemStore();
		// Parsing is done entirely in the constructor, so any failure from the JsonUtil helpers
		// surfaces when the object is created, not later.
		JSONObject object = JsonUtil.parseJsonObject(jsonString);
		course.setId(JsonUtil.optNonEmptyString(object, ItemListParser.unscramble("")));
		course.setKind(JsonUtil.optNonEmptyString(object, R.g("")));
		course.setSummary(JsonUtil.optNonEmptyString(object, ItemListParser.unscramble("")));
		course.setLabel(JsonUtil.optNonEmptyString(object, R.g("")));
		course.setNote(JsonUtil.optNonEmptyString(object, ItemListParser.unscramble("")));
		course.setName(JsonUtil.optNonEmptyString(object, R.g("")));
		course.setRegion(JsonUtil.optNonEmptyString(object, ItemListParser.unscramble("")));
		course.setStatus(JsonUtil.optNonEmptyString(object, R.g("")));
		course.setCity(JsonUtil.optNonEmptyString(object, ItemListParser.unscramble("")));
		course.setType(JsonUtil.optNonEmptyString(object, R.g("")));
		course.setPhone(JsonUtil.optNonEmptyString(object, ItemListParser.unscramble("")));
		course.setCode(JsonUtil.optNonEmptyString(object, R.g("")));
		// The loop below calls array.length(), so the array must exist under this key. When it
		// holds no elements the store simply has no items.
		JSONArray array = JsonUtil.optJsonArray(object, ItemListParser.unscramble(""));

		for(int i = 0; i < array.length(); ++i) {
			// A new StringRecord is made for each element, so records never share state. They are
			// added in array order.
			StringRecord record = new StringRecord();
			JSONObject itemObject = JsonUtil.getJsonObjectAt(array, i);
			record.setFirst(JsonUtil.optNonEmptyString(itemObject, R.g("")));
			record.setSecond(JsonUtil.optNonEmptyString(itemObject, ItemListParser.unscramble("")));
			record.setThird(JsonUtil.optNonEmptyString(itemObject, R.g("")));
			record.setFourth(JsonUtil.optNonEmptyString(itemObject, ItemListParser.unscramble("")));
			record.setFifth(JsonUtil.optNonEmptyString(itemObject, R.g("")));
			course.addItem(record);
		}
	}

	/**
	 * The same ItemStore is returned on every call, not a copy.
	 */
	public ItemStore getCourse() {
		return course;
	}

}
