package app.core;

import com.kakao.auth.R;

import org.json.JSONObject;

/**
 * Fills a SimpleTextBean from five keys of a JSON string, all in the constructor, and hands the
 * bean out through getProfile. Each field is read with JsonUtils.optNonEmptyString.
 */
public class ProfileJsonParser {
	public SimpleTextBean getProfile() {
		return profile;
	}
	
	/**
	 * Created with the object, so getProfile never returns null, even for a bean whose fields were
	 * never set.
	 */
	private SimpleTextBean profile = new SimpleTextBean();
	
	public ProfileJsonParser(String contents) {
		JSONObject jsonObject = JsonUtils.parseJsonObject(contents);
		
		profile.setThird(JsonUtils.optNonEmptyString(jsonObject, R.g("")));
		profile.setFourth(JsonUtils.optNonEmptyString(jsonObject, StringDecoder.decodeString("")));
		profile.setFifth(JsonUtils.optNonEmptyString(jsonObject, R.g("")));
		profile.setSecond(JsonUtils.optNonEmptyString(jsonObject, StringDecoder.decodeString("")));
		profile.setFirst(JsonUtils.optNonEmptyString(jsonObject, R.g("")));
	}
}
