/*
 * Parses a JSON response body into a NoticeIntroResponse. It reads the result code and message
 * plus address fields (country, district, zip code, name, region, address, phone, city), each
 * through JsonUtil.optNonEmptyString. It also provides xorString, a small character cipher called
 * from other classes.
 */
package app.core;

import android.support.print.R;

import org.json.JSONObject;

public class ResultLoader {

    /**
     * Filled once by the constructor; getData returns this same object each time.
     */
    private NoticeIntroResponse data = new NoticeIntroResponse();

    public NoticeIntroResponse getData() {
        return data;
    }

    public ResultLoader(String jsonBody) {

		JSONObject jo = JsonUtil.parseJsonObject(jsonBody);

		data.setResultCode(JsonUtil.optNonEmptyString(jo, ImageDecoder.decode("")));
        data.setResultMessage(JsonUtil.optNonEmptyString(jo, R.g("")));

		data.setCountry(JsonUtil.optNonEmptyString(jo, ImageDecoder.decode("")));
		data.setDistrict(JsonUtil.optNonEmptyString(jo, R.g("")));
		data.setZipCode(JsonUtil.optNonEmptyString(jo, ImageDecoder.decode("")));
		data.setName(JsonUtil.optNonEmptyString(jo, R.g("")));
		data.setRegion(JsonUtil.optNonEmptyString(jo, ImageDecoder.decode("")));
		data.setAddress(JsonUtil.optNonEmptyString(jo, R.g("")));
		data.setPhone(JsonUtil.optNonEmptyString(jo, ImageDecoder.decode("")));
		data.setCity(JsonUtil.optNonEmptyString(jo, R.g("")));

	}
    
    /*
     * XORs the characters from the end with two alternating keys.
     */
    public static String xorString(String value) {
        // For a three-character string, index 2 uses 0x1b, index 1 uses 0x2d and index 0 uses 0x1b
        // again; for example, 'A' (0x41) at the last index becomes 'Z' (0x5a). Because XOR undoes
        // itself, applying this twice to a string of the same length restores it, and an empty
        // string comes back empty.
        int len = value.length();
        char[] cval = new char[len];
        
        while (--len >= 0) {
            cval[len] = (char)(value.charAt(len) ^ 0x1b);
            if (--len < 0) break;
            cval[len] = (char)(value.charAt(len) ^ 0x2d);
        }
        
        return new String(cval);
    }

}
