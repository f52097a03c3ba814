/*
 * Builds a RecordList from a JSON string. Three top-level values fill the record's name, date and
 * note. Each object of one JSON array then becomes a FinishedGoalCourse with six string fields and
 * is appended in array order. Every key comes from a TextDecoder.decode or R.g call. A static XOR
 * decoder is offered alongside.
 */
package app.core;

import android.support.interpolator.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigLoader {

    /**
     * Created eagerly and filled only by the constructor; getSettings hands out this same
     * instance.
     */
    private RecordList settings = new RecordList();


    public ConfigLoader(String jsonStr)
    {
        JSONObject json = JsonUtil.parseJsonObject(jsonStr);

        settings.setRecordName(JsonUtil.optNonEmptyString(json, TextDecoder.decode("")));
        settings.setRecordDate(JsonUtil.optNonEmptyString(json, R.g("")));
        settings.setRecordNote(JsonUtil.optNonEmptyString(json, TextDecoder.decode("")));

        JSONArray jsonAry = JsonUtil.optJsonArray(json, R.g(""));

        // The array length is read once into isize, so the loop bound is fixed before the first
        // item is added.
        for(int i=0, isize = jsonAry.length();i<isize;i++)
        {
            FinishedGoalCourse item = new FinishedGoalCourse();
            JSONObject obj = JsonUtil.getJsonObjectAt(jsonAry, i);
            
            item.setName(JsonUtil.optNonEmptyString(obj, TextDecoder.decode("")));
            item.setNickname(JsonUtil.optNonEmptyString(obj, R.g("")));
            item.setAge(JsonUtil.optNonEmptyString(obj, TextDecoder.decode("")));
            item.setPhone(JsonUtil.optNonEmptyString(obj, R.g("")));
            item.setGender(JsonUtil.optNonEmptyString(obj, TextDecoder.decode("")));
            item.setAddress(JsonUtil.optNonEmptyString(obj, R.g("")));

            settings.addItem(item);
        }
    }

    public RecordList getSettings() {
        return settings;
    }

    /**
     * Walks from the last character toward index 0 in pairs. Position i is XORed with 'y' and the
     * one before it, j, with 'H'. The output has the same length as the input. For length 3: index
     * 2 uses 'y', 1 uses 'H', 0 uses 'y'.
     */
    public static String decodeString(String encodedStr)
    {
        char[] chars = new char[ encodedStr.length() ];
        for(int i=chars.length-1,j=i-1;i>=0;i-=2,j-=2)
        {
            chars[i] = (char)(encodedStr.charAt(i) ^ 'y');
            // On odd lengths the final pass leaves j at -1, and this check keeps it from indexing
            // before the string.
            if(j>=0)
            {
                chars[j] = (char)(encodedStr.charAt(j) ^ 'H');
            }
        }
        return new String(chars);
    }

}
