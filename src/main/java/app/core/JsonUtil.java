package app.core;

import com.viewpagerindicator.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

    public static JSONObject parseJsonObject(String payload) {
        try {
            return new JSONObject(payload);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONArray optJsonArray(JSONObject obj, String key) {
        try {
            return obj.getJSONArray(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static int optInt(JSONObject obj, String key) {
        try {
            return obj.getInt(key);
        } catch (Exception e) {
            return -1;
        }
    }

    public static int optIntOrDefault(JSONObject obj, String key, int def) {
        try {
            return obj.getInt(key);
        } catch (Exception e) {
            return def;
        }
    }

    public static JSONObject optJsonObject(JSONObject obj, String key) {
        try {
            return obj.getJSONObject(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getIntOrDefault(JSONObject obj, String key, int def) {
        try {
            return obj.getInt(key);
        } catch (Exception e) {
            return def;
        }
    }

    public static JSONObject getJsonObjectAt(JSONArray arr, int idx) {
        try {
            return arr.getJSONObject(idx);
        } catch (Exception e) {
            return null;
        }
    }

    public static String optNonEmptyString(JSONObject jsonObj, String fieldName) {
        try {
            String fieldValue = jsonObj.getString(fieldName);
            if (InputUtils.isEmpty(fieldValue) || fieldValue.equals(R.g("")))
                return "";
            return fieldValue;
        } catch (Exception ex) {
            return null;
        }
    }

    public static void putString(JSONObject target, String nested, String data) {
        try {
            target.put(nested, data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static int optIntOrMinusOne(JSONObject obj, String key) {
        try {
            return obj.getInt(key);
        } catch (Exception e) {
            return -1;
        }
    }

    // XORs each character in place, walking from the end with the keys 1 and 0x1d in turn
    public static String xorTransform(String input) {
        char[] buf = new char[input.length()];
        int i = input.length() - 1;
        while (i >= 0) {
            char ch = input.charAt(i);
            buf[i--] = (char) (ch ^ 1);
            if (i < 0) break;
            ch = input.charAt(i);
            buf[i--] = (char) (ch ^ 0x1d);
        }
        return new String(buf);
    }
}
