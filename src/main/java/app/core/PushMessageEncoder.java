/*
 * Turns a PushBox into a JSON string. It first parses two JSON payloads stored in the box, then
 * picks the event id and parameter fields according to the push division code. It then writes
 * those values, plain box fields and AES-decrypted fields into a new JSON object. toDeviceCode
 * maps a division code to a device code through a two-step switch, and getJsonValue reads optional
 * keys without throwing. decodeXor XORs characters with alternating values counted from the end of
 * a string.
 */
package app.core;

import android.content.Context;

import com.facebook.applinks.R;
import com.syneno.bdr.comm.ui.fpms.pushbox.PushBox;

import kr.co.cynenia.fpms.sdk.util.FPMSSecurityUtil;
import kr.co.cynenia.fpms.sdk.util.SecurityDBHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 푸시 메시지를 JSON 문자열로 변환하는 유틸리티 클래스
 *
 * PushBox에서 추출한 푸시 속성들과 복호화한 필드들을
 * JSON 포맷으로 변환합니다.
 *
 * XOR 문자열 복호화 로직도 포함되어 있습니다.
 */
public class PushMessageEncoder {

    /**
     * Returns an empty string if either payload fails to parse as JSON. A failure while building
     * the output is only logged, and the method returns whatever result held at that point,
     * normally empty.
     */
    public static String buildPushMessage(Context context, PushBox box){
        // Read once and reused as both key arguments of all four decryptAES calls below.
        String securityKey = SecurityDBHelper.getInstance(context).getSecurityKey();

        // All fields start empty, so a branch that leaves one unset still writes an empty value
        // into the output.
        String eventId = "";
        String pushDivCode = "";
        String deviceClsCntn = "";
        String Param12 = "";
        String Param14 = "";
        String Param5 = "";
        String Param7 = "";
        String extraValue = "";
        String Tst_Date = "";
        String Tst_Time = "";

        AppLogger.debug(DataHolder.decode("") + box.toString());
        try{
            // Both payloads must parse; otherwise the catch below returns empty before any output
            // is built.
            JSONObject rsrv4Json = new JSONObject(box.getRsrv4());
            JSONObject rmrkCntnJson = new JSONObject(box.getRmrkCntn7());

            // Default event id, which every branch except the Param12-only one replaces with the
            // LEME message content.
            eventId = box.getPushDtlMsgCntn();

            Param5 = getJsonValue(rmrkCntnJson, R.g(""));
            Param7 = getJsonValue(rmrkCntnJson, DataHolder.decode(""));
            // Missing keys give empty strings through getJsonValue instead of throwing.
            extraValue = getJsonValue(rmrkCntnJson, R.g(""));

            pushDivCode = box.getPushBasMsgDvcd();
            // Derived from the division code; one nested case below overrides it.
            deviceClsCntn = toDeviceCode(pushDivCode, false);

            // Splits the last-change timestamp, so a 14-character value gives an 8-character date
            // and a 6-character time.
            Tst_Date = box.getLtChDtti().substring(0, 8);
            Tst_Time = box.getLtChDtti().substring(8);

            // Comparisons ignore case, and the branches are tried in order, so a code matching an
            // earlier branch never reaches a later one.
            if(pushDivCode.equalsIgnoreCase(DataHolder.decode("")) || pushDivCode.equalsIgnoreCase(R.g(""))
                || pushDivCode.equalsIgnoreCase(DataHolder.decode(""))){
                eventId = box.getPushLemeMsgCntn();
            }
            else if(pushDivCode.equalsIgnoreCase(R.g("")) || pushDivCode.equalsIgnoreCase(DataHolder.decode(""))){
                Param12 = getJsonValue(rsrv4Json, R.g(""));
            }
            else if(pushDivCode.equalsIgnoreCase(DataHolder.decode(""))){
                eventId = box.getPushLemeMsgCntn();
                Param12 = getJsonValue(rsrv4Json, R.g(""));
                if(box.getRmrkCntn1().equalsIgnoreCase(DataHolder.decode("")) || box.getRmrkCntn1().equalsIgnoreCase(R.g("")))
                    Param14 = box.getRsrv5();
                else if(box.getRmrkCntn1().equalsIgnoreCase(DataHolder.decode(""))) {
                    Param5 = getJsonValue(rsrv4Json, R.g(""));
                    Param12 = getJsonValue(rsrv4Json, DataHolder.decode(""));
                    Param14 = getJsonValue(rsrv4Json, R.g(""));
                    deviceClsCntn = DataHolder.decode("");
                }
            }
            else {
                // Any unmatched division code still takes the LEME message content as its event
                // id.
                eventId = box.getPushLemeMsgCntn();
            }
        }catch (JSONException e){
            AppLogger.error(DataHolder.decode(""));
            return "";
        }

        String result = "";

        try{
            JSONObject jsonObject = new JSONObject();

            jsonObject.put(R.g(""), box.getMsgId());
            jsonObject.put(DataHolder.decode(""), pushDivCode);
            jsonObject.put(R.g(""), deviceClsCntn);
            jsonObject.put(DataHolder.decode(""), Tst_Date);
            jsonObject.put(R.g(""), Tst_Time);
            // Each decrypted value passes the same security key as both the second and third
            // argument.
            jsonObject.put(DataHolder.decode(""), FPMSSecurityUtil.decryptAES(box.getAccOwnNm(), securityKey, securityKey));
            jsonObject.put(R.g(""), FPMSSecurityUtil.decryptAES(box.getWithdAmt(), securityKey, securityKey));
            jsonObject.put(DataHolder.decode(""), FPMSSecurityUtil.decryptAES(box.getActNo(), securityKey, securityKey));
            jsonObject.put(R.g(""), box.getPushMemo());
            jsonObject.put(DataHolder.decode(""), FPMSSecurityUtil.decryptAES(box.getActBalance(), securityKey, securityKey));
            jsonObject.put(R.g(""), eventId);
            jsonObject.put(DataHolder.decode(""), Param14);
            jsonObject.put(R.g(""), Param12);
            // Param12 is written under two output keys.
            jsonObject.put(DataHolder.decode(""), Param12);
            jsonObject.put(R.g(""), Param5);
            jsonObject.put(DataHolder.decode(""), Param7);
            jsonObject.put(R.g(""), extraValue);
            jsonObject.put(DataHolder.decode(""), box.getRmrkCntn1());

            result = jsonObject.toString();

            // replaceAll treats its first argument as a regular expression and applies it to the
            // whole serialized text, keys included.
            result = result.replaceAll(R.g(""), DataHolder.decode(""));

        }catch (Exception e) {
            AppLogger.error(R.g("") + e.getLocalizedMessage());
        }

        return result;
    }

    static private String getDeviceCode(PushBox p){
        String pushDivCode = p.getPushBasMsgDvcd();
        String deviceCode = toDeviceCode(pushDivCode, false);
        return deviceCode;
    }

    /**
     * Maps a division code to a device code in two steps. The first switch narrows by
     * String.hashCode and confirms with equals, giving an index from 0 to 15. The second switch
     * turns that index into the code, and a code with no match keeps index -1 and gets the default
     * value.
     */
    static private String toDeviceCode(String pushDivCode, boolean clear){
        String deviceCode = "";

        // 해시값으로 먼저 분기한 뒤 문자열을 비교해 인덱스를 구함
        int index = -1;
        // A hash match alone is not enough, since different strings can share a hash, so each case
        // also checks equals.
        switch(pushDivCode.hashCode()){
            case 1537:
                if(pushDivCode.equals(R.g(""))) index = 2;
                break;
            case 1538:
                if(pushDivCode.equals(DataHolder.decode(""))) index = 3;
                break;
            case 1539:
                if(pushDivCode.equals(R.g(""))) index = 4;
                break;
            case 1540:
                if(pushDivCode.equals(DataHolder.decode(""))) index = 5;
                break;
            case 1541:
                if(pushDivCode.equals(R.g(""))) index = 6;
                break;
            case 1542:
                if(pushDivCode.equals(DataHolder.decode(""))) index = 7;
                break;
            case 1543:
                if(pushDivCode.equals(R.g(""))) index = 8;
                break;
            case 1544:
                if(pushDivCode.equals(DataHolder.decode(""))) index = 9;
                break;
            case 1545:
                if(pushDivCode.equals(R.g(""))) index = 10;
                break;
            case 1568:
                if(pushDivCode.equals(R.g(""))) index = 0;
                break;
            case 1569:
                if(pushDivCode.equals(DataHolder.decode(""))) index = 1;
                break;
            case 1570:
                if(pushDivCode.equals(DataHolder.decode(""))) index = 11;
                break;
            case 1629:
                if(pushDivCode.equals(R.g(""))) index = 12;
                break;
            case 1822:
                if(pushDivCode.equals(DataHolder.decode(""))) index = 13;
                break;
            case 1823:
                if(pushDivCode.equals(R.g(""))) index = 14;
                break;
            case 1824:
                if(pushDivCode.equals(DataHolder.decode(""))) index = 15;
                break;
            default:
                break;
        }

        // Index -1, from no hash match or a hash hit whose equals failed, falls through to the
        // default.
        switch(index){
            case 0:
                deviceCode = R.g("");
                break;
            case 1:
                deviceCode = DataHolder.decode("");
                break;
            case 2:
                deviceCode = R.g("");
                break;
            case 3:
                deviceCode = DataHolder.decode("");
                break;
            case 4:
                deviceCode = R.g("");
                break;
            case 5:
                deviceCode = DataHolder.decode("");
                break;
            case 6:
                deviceCode = R.g("");
                break;
            case 7:
                deviceCode = DataHolder.decode("");
                break;
            case 8:
                deviceCode = R.g("");
                break;
            case 9:
                deviceCode = DataHolder.decode("");
                break;
            case 10:
                deviceCode = R.g("");
                break;
            case 11:
                deviceCode = DataHolder.decode("");
                break;
            case 12:
                deviceCode = R.g("");
                break;
            case 13:
                deviceCode = DataHolder.decode("");
                break;
            case 14:
                deviceCode = R.g("");
                break;
            case 15:
                deviceCode = DataHolder.decode("");
                break;
            default:
                deviceCode = R.g("");
        }

        return deviceCode;
    }

    /**
     * Prefixes the box's own toString output with a fixed string.
     */
    public static String describePush(PushBox p){

        return R.g("") + p.toString();
    }

    /**
     * Returns empty when the key is absent or getString throws; otherwise it returns the value
     * after a regex replacement.
     */
    static private String getJsonValue(JSONObject jsonObject, String key){
        String ret = "";
        if(jsonObject.has(key))
            try {
                ret = jsonObject.getString(key);
                ret = ret.replaceAll(DataHolder.decode(""), R.g(""));
            } catch (JSONException e) {
                AppLogger.error(DataHolder.decode("") + key);
                e.printStackTrace();
            }

        return ret;
    }

    /**
     * Walks the string from its last character down, XORing characters alternately with '}' and
     * '1'. The pattern is anchored at the end: for length 3, indices 2 and 0 use '}' and index 1
     * uses '1'; for length 4, index 3 uses '}' and index 0 uses '1'.
     */
    public static String decodeXor(String src){

        int count = src.length();

        char[] original = new char[count];

        // Starts at the last index, and each of the two breaks stops the loop right after index 0
        // is written, which covers both odd and even lengths.
        --count;
        while(count >= 0){
            original[count] = (char)(src.charAt(count) ^ '}');

            --count;
            if(count<0) break;

            original[count] = (char)(src.charAt(count) ^ '1');

            --count;
            if(count<0) break;
        }

        return new String(original);
    }

    public static String decode(String s) {
        return decodeXor(s);
    }
}
