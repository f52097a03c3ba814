/*
 * Parses a JSON string into a KeyResult holding the current and previous latitude and longitude.
 * Each value is read with JsonUtil.optNonEmptyString under a decoded key.
 */
package app.core;

import com.facebook.applinks.R;
import com.syneno.bdr.comm.trecking.LocationBean;

import org.json.JSONObject;

public class LocationParser {

    private KeyResult location = new KeyResult();

    public LocationParser(String str) {
        // The parsing happens once, in the constructor, so getLocation only returns the
        // already-filled result.
        JSONObject parseJsonObject = JsonUtil.parseJsonObject(str);
        this.location.setLatitude(JsonUtil.optNonEmptyString(parseJsonObject, LocationBean.decode("")));
        this.location.setLongitude(JsonUtil.optNonEmptyString(parseJsonObject, R.g("")));
        this.location.setPrevLatitude(JsonUtil.optNonEmptyString(parseJsonObject, LocationBean.decode("")));
        this.location.setPrevLongitude(JsonUtil.optNonEmptyString(parseJsonObject, R.g("")));
    }

    public KeyResult getLocation() {
        return this.location;
    }
}
