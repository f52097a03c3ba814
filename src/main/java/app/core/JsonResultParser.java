/*
 * Reads seven string fields from a JSON object into an ApiResponse during construction. The keys
 * come alternately from GPSManager.xorDecode and R.g. parse and getResponse return that same
 * response, so parsing happens once.
 */
package app.core;

import android.support.interpolator.R;

import com.syneno.bdr.comm.utils.GPSManager;

import org.json.JSONObject;

public class JsonResultParser {
    public JsonResultParser(String json) {
        JSONObject jsonObject = JsonUtil.parseJsonObject(json);
        response.setFirst(JsonUtil.optNonEmptyString(jsonObject,
                GPSManager.xorDecode("")));
        response.setSecond(JsonUtil.optNonEmptyString(jsonObject,
                R.g("")));
        response.setThird(JsonUtil.optNonEmptyString(jsonObject,
                GPSManager.xorDecode("")));
        response.setFourth(JsonUtil.optNonEmptyString(jsonObject,
                R.g("")));
        response.setFifth(JsonUtil.optNonEmptyString(jsonObject,
                GPSManager.xorDecode("")));
        response.setSixth(JsonUtil.optNonEmptyString(jsonObject,
                R.g("")));
        response.setSeventh(JsonUtil.optNonEmptyString(jsonObject,
                GPSManager.xorDecode("")));
    }

    public ApiResponse parse() {
        return getResponse();
    }

    public ApiResponse getResponse() {
        return response;
    }

    /**
     * Filled once by the constructor, and both getters return this instance.
     */
    private ApiResponse response = new ApiResponse();

}
