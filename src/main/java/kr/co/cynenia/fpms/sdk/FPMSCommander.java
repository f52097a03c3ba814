/*
 * Persists the push SDK's per-device and per-app state through FPMSPreferenceUtil and builds the
 * values other SDK classes send or connect with. Most data is stored as single preference keys.
 * The lists of received message ids, GCM message ids and registered app codes are each kept as one
 * comma-joined string, read back by split and rewritten whole on each change, so entries must not
 * contain commas. The MQTT client id and topic are derived from the cno, and getHostInfo picks a
 * host from FPMSConstants.MQTT_HOST using a stored index and a process-wide retry counter. Setting
 * the status REGISTERED or UNREGISTERED also updates the app-code list.
 */
package kr.co.cynenia.fpms.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kr.co.cynenia.fpms.sdk.util.FPMSLogger;
import kr.co.cynenia.fpms.sdk.util.FPMSPreferenceUtil;
import kr.co.cynenia.fpms.sdk.util.FPMSSecurityUtil;
import kr.co.cynenia.fpms.sdk.util.FPMSUtil;

public class FPMSCommander {
    /**
     * FAILED and NONE share 0, and REGISTERED and SUCCESSED share 1, so a stored status cannot
     * tell these pairs apart.
     */
    public static final int FAILED       = 0x00;
    public static final int NONE        = 0x00;
    public static final int REGISTERED   = 0x01;
    public static final int SUCCESSED    = 0x01;
    public static final int UNREGISTERED = 0x02;
    public static final int TIMEOUT      = 0x03;

    /**
     * Counts getHostInfo calls that found a multi-host list in this process; it is private, is not
     * persisted and is never reset here, so once it passes maxRetryCnt every later such call
     * advances the host index.
     */
    private static int retryCnt = 0;
    private static int maxRetryCnt = 3;

    /**
     * Builds the registration parameters for this device; the same phone number fills both tel_no
     * and cno.
     */
    static HashMap<String, String> getDeviceInfo(final Context context) {
        HashMap<String, String> params = new HashMap<String,String>();
        params.put("device_id", getDeviceId(context));

        params.put("model", Build.MODEL);
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("agency_code", FPMSUtil.getAgencyCode(context));
        params.put("os_name", "ANDROID");
        params.put("token_issuer", "GCM");

        // The phone number comes from the default SharedPreferences key push_mpno when that is
        // non-empty, otherwise from FPMSUtil.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String tel_no = pref.getString("push_mpno", "");
        if(tel_no.isEmpty())
            tel_no = FPMSUtil.getPhoneNum(context);

        params.put("tel_no", tel_no);
        params.put("cno", tel_no);

        return params;
    }

    /**
     * Returns the stored id if there is one; otherwise it generates an id and stores it, so later
     * calls return that same value.
     */
    public static String getDeviceId(final Context context) {
        String deviceId = (String) FPMSPreferenceUtil.getInstance(context)
                .get("device_id", "");
        if (!deviceId.equals(""))
            return deviceId;

        final String tmDevice, tmSerial, androidId, timestamp;
        // String concatenation turns a null device id or ANDROID_ID into the text null instead of
        // throwing.
        tmDevice = "" + ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        timestamp = "" + (System.currentTimeMillis() / 1000);
        androidId = "" + (Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID));

        // ANDROID_ID's hash fills the high 64 bits, and the low 64 bits combine the telephony id's
        // hash, shifted up 32 bits, with the hash of the current time in seconds; because the time
        // part changes every second, the id cannot be rebuilt later, which is why it is persisted.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | timestamp.hashCode());
        deviceId = deviceUuid.toString();
        setDeviceId(context, deviceId);
        return deviceId;
    }

    public static void setDeviceId(final Context context,
            String deviceId) {
        FPMSPreferenceUtil.getInstance(context).put(
                "device_id", deviceId);
    }

    public static void setRegisteredDevice(final Context context,
            String isRegistered) {
        FPMSPreferenceUtil.getInstance(context).put(
                "isRegisteredDevice", isRegistered);
    }

    /**
     * updateMqttSettingFromConstants stores the settings as strings, so this parses the text; a
     * missing key or any text other than true, ignoring case, gives false.
     */
    static boolean isMqttEnabled(final Context context) {
        return Boolean.parseBoolean((String) FPMSPreferenceUtil.getInstance(context).get(
                "mqtt_enable", "false"));
    }

    /**
     * An empty stored string yields null rather than an empty array, so callers must check for
     * null.
     */
    static String[] getReceivedPushMessageIds(final Context context) {
        String ids = (String) FPMSPreferenceUtil.getInstance(context).get(
                "last_unique_id", "");
        if (ids.length() > 0)
            return ids.split(",");
        return null;
    }

    static void addReceivedPushMessageId(final Context context, String id) {
        List<String> idSet = null;

        String[] ids = getReceivedPushMessageIds(context);
        if (ids != null) {
            idSet = new ArrayList<String>(Arrays.asList(ids));
            // Caps the list at 500: with exactly 500 stored, the oldest (first) id is dropped
            // before appending, so the count stays 500. The id is appended without checking
            // whether it is already present.
            if (ids.length == 500) {
                idSet.remove(0);
                idSet.add(id);
            } else {
                idSet.add(id);
            }
        } else {
            idSet = new ArrayList<String>();
            idSet.add(id);
        }

        FPMSPreferenceUtil.getInstance(context).put("last_unique_id",
                 TextUtils.join(",", idSet));
    }

    /**
     * Removes only the first matching entry and rewrites the stored string; an empty list or an
     * absent id returns false and writes nothing.
     */
    static boolean removeReceivedPushMessageId(final Context context, String id) {
        List<String> idSet = null;

        String[] ids = getReceivedPushMessageIds(context);
        if (ids == null) {
            return false;
        } else {
            idSet = new ArrayList<String>(Arrays.asList(ids));
            for (int i = 0; i < idSet.size(); i++) {
                if (idSet.get(i).equals(id)) {
                    idSet.remove(i);
                    FPMSPreferenceUtil.getInstance(context).put("last_unique_id",
                             TextUtils.join(",", idSet));
                    return true;
                }
            }
        }
        return false;
    }

    static String[] getReceivedMessageIdsFromGCM(final Context context) {
        String ids = (String) FPMSPreferenceUtil.getInstance(context).get(
                "receivedMessageIdsFromGCM", "");
        if (ids.length() > 0)
            return ids.split(",");
        return null;
    }

    /**
     * Returns the first cnt ids comma-joined, for example a,b,c with cnt 2 gives a,b; cnt of zero
     * or less gives an empty string, and no stored ids give null.
     */
    static String getReceivedMessageIdsFromGCM(final Context context, int cnt) {
        String[] ids = getReceivedMessageIdsFromGCM(context);
        if (ids != null) {
            List<String> idSet = new ArrayList<String>(Arrays.asList(ids));
            List<String> tmpList = new ArrayList<String>();

            for(int i = 0; i < idSet.size(); i++) {
                if(i < cnt) tmpList.add(idSet.get(i));
            }
            return TextUtils.join(",", tmpList);
       }
       return null;
    }

    /**
     * This list has no size cap, unlike the one in addReceivedPushMessageId; this method and
     * removeReceivedPushMessageIdFromGCM lock on the class, so their read-modify-write steps do
     * not interleave.
     */
    synchronized static void addReceivedPushMessageIdFromGCM(final Context context, String id) {
        List<String> idSet = null;

        String[] ids = getReceivedMessageIdsFromGCM(context);
        if (ids != null) {
            idSet = new ArrayList<String>(Arrays.asList(ids));
        } else {
            idSet = new ArrayList<String>();
        }

        idSet.add(id);
        FPMSPreferenceUtil.getInstance(context).put("receivedMessageIdsFromGCM",
                TextUtils.join(",", idSet));
    }

    synchronized static boolean removeReceivedPushMessageIdFromGCM(final Context context, String id) {
        List<String> idSet = null;
        String[] ids = getReceivedMessageIdsFromGCM(context);
        if (ids == null) {
            return false;
        } else {
            idSet = new ArrayList<String>(Arrays.asList(ids));
            for (int i = 0; i < idSet.size(); i++) {
                if (idSet.get(i).equals(id)) {
                    idSet.remove(i);
                    FPMSPreferenceUtil.getInstance(context).put("receivedMessageIdsFromGCM",
                            TextUtils.join(",", idSet));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the cno stored for appCode. When SECRET_KEY is non-null, the result becomes
     * FPMSSecurityUtil's AES decryption of the value FPMSUtil.getPhoneNum returns; if that throws,
     * the warning is logged and the stored value is returned.
     */
    public static String getCno(final Context context, String appCode) {
        String cno = (String) FPMSPreferenceUtil.getInstance(context).get("cno" + appCode, "");
        if(FPMSConstants.SECRET_KEY != null) {
            try{
                cno = FPMSSecurityUtil.decryptAES(FPMSUtil.getPhoneNum(context),
                        FPMSConstants.SECRET_KEY);

            } catch (Exception e) {
                FPMSLogger.w(e.getMessage());
            }
        }
        return cno;
    }

    public static void setCno(final Context context,
            String appCode, String cno) {
        FPMSPreferenceUtil.getInstance(context).put("cno" + appCode, cno);
    }

    public static String getUserId(final Context context,
            String appCode) {
        return (String) FPMSPreferenceUtil.getInstance(context).get("m_user_id" + appCode, "");
    }

    public static void setUserId(final Context context,
            String appCode, String mUserId) {
        FPMSPreferenceUtil.getInstance(context).put("m_user_id" + appCode, mUserId);
    }

    /**
     * The topic has the form p/<APP_SYSTEM_ID>/<client id>/msg, for example p/S1/S1_123/msg for
     * system id S1 and cno 123; an empty client id gives an empty topic.
     */
    static String getMqttTopic(final Context context) {
        String clientId = getMqttClientId(context);
        if ("".equals(clientId)) return "";
        return String.format("p/%1$s/%2$s/msg", FPMSConstants.APP_SYSTEM_ID, clientId);
    }

    static void removeMqttTopic(final Context context,
                String appCode) {
        FPMSPreferenceUtil.getInstance(context).remove(
                "mqtt_topic_" + appCode);
    }

    static String getMqttClientId(final Context context) {
        String cno = getCno(context, FPMSConstants.APP_CODE);
        // Without a cno the phone number is the client id as it is; otherwise the client id is
        // <APP_SYSTEM_ID>_<cno>.
        return "".equals(cno) ? FPMSUtil.getPhoneNum(context) :
            String.format("%1$s_%2$s", FPMSConstants.APP_SYSTEM_ID, cno);
    }

    /**
     * The stored value is cast, so it must be an Integer; an app code that was never set gives
     * NONE.
     */
    public static int getFPMSStatusCode(final Context context,
            String appCode) {
        return (Integer) FPMSPreferenceUtil.getInstance(context).get(
                "app_code_" + appCode, NONE);
    }

    public static void putFPMSStatusCode(final Context context,
            String appCode, int code) {
        FPMSPreferenceUtil.getInstance(context).put(
                "app_code_" + appCode, code);
    }

    /**
     * Stores the code, then keeps useAppCodes in step: REGISTERED appends the app code and
     * UNREGISTERED removes one occurrence, while other codes change only the stored status.
     * Registering twice appends the code twice.
     */
    public static void setFPMSStatusCode(final Context context,
            String appCode, int code) {
        putFPMSStatusCode(context, appCode, code);

        if(code == REGISTERED)
            addFPMSAppCode(context, appCode);
        else if(code == UNREGISTERED)
            removeFPMSAppCode(context, appCode);
    }

    synchronized static void addFPMSAppCode(final Context context, String appCode) {
        List<String> appCodes = null;

        String[] codes = getFPMSAppCodes(context);
        if (codes != null) {
            appCodes = new ArrayList<String>(Arrays.asList(codes));
        } else {
            appCodes = new ArrayList<String>();
        }

        appCodes.add(appCode);
        FPMSPreferenceUtil.getInstance(context).put("useAppCodes",
                TextUtils.join(",", appCodes));
    }

    static String[] getFPMSAppCodes(final Context context) {
        String codes = (String) FPMSPreferenceUtil.getInstance(context).get(
                "useAppCodes", "");
        if (codes.length() > 0)
            return codes.split(",");
        return null;
    }

    static void removeFPMSAppCode(final Context context, String appCode) {
        List<String> appCodes = null;

        String[] codes = getFPMSAppCodes(context);
        if (codes == null) {
            return;
        } else {
            appCodes = new ArrayList<String>(Arrays.asList(codes));
            for (int i = 0; i < appCodes.size(); i++) {
                if (appCodes.get(i).equals(appCode)) {
                    appCodes.remove(i);
                    FPMSPreferenceUtil.getInstance(context).put("useAppCodes",
                            TextUtils.join(",", appCodes));
                    return;
                }
            }
        }
        return;
    }

    /**
     * Copies the MQTT settings from FPMSConstants into preferences as strings; isMqttEnabled reads
     * the mqtt_enable value written here.
     */
    static void updateMqttSettingFromConstants(final Context context) {
        FPMSPreferenceUtil prefUtil = FPMSPreferenceUtil.getInstance(context);

        prefUtil.put("mqtt_enable",
                Boolean.toString(FPMSConstants.MQTT_ENABLE));
        prefUtil.put("mqtt_host",
                FPMSConstants.MQTT_HOST);
        prefUtil.put("mqtt_password",
                FPMSConstants.MQTT_PASSWORD);
        prefUtil.put("mqtt_clean_session",
                Boolean.toString(FPMSConstants.MQTT_CLEAN_SESSION));
        prefUtil.put("mqtt_use_ssl",
                Boolean.toString(FPMSConstants.MQTT_USE_SSL));
        prefUtil.put("mqtt_qos",
                Integer.toString(FPMSConstants.MQTT_QOS));
    }

    /**
     * -1 means no host has been chosen yet, and getHostInfo then derives one from the cno.
     */
    static int getHostIndex(final Context context) {
        return (Integer) FPMSPreferenceUtil.getInstance(context).get("mq_host_index",
                Integer.valueOf(-1));
    }

    static void setHostIndex(final Context context, int index) {
        FPMSPreferenceUtil.getInstance(context).put("mq_host_index",
                Integer.valueOf(index));
    }

    /**
     * Returns the MQTT server and port. MQTT_HOST is either one server:port entry or a
     * comma-separated list. For a list, the stored index selects the entry and the index for the
     * next call is saved. Each entry must contain a colon, or reading the port throws.
     */
    static HashMap<String, String> getHostInfo(final Context context) {
        String host = FPMSConstants.MQTT_HOST;
        int cdx = getHostIndex(context);
        if(host.indexOf(",") > -1){
            String hosts[] = host.split(",");
            if(cdx == -1) {
                // Spread clients over the hosts by the last digit of the cno
                String cno = getCno(context, FPMSConstants.APP_CODE);
                // For example, a cno ending in 7 with 3 hosts gives index 1. An empty cno gives
                // index 0; otherwise the last character must be a digit or the parse throws.
                cdx = cno.isEmpty() ? 0 : Integer.parseInt(cno.substring(cno.length() - 1)) % hosts.length;
            }

            // A saved index at or beyond the list length, such as after MQTT_HOST gets shorter,
            // throws here.
            host = hosts[cdx];
            // The host is taken before the index moves, so rotation affects the next call: from
            // the fourth call onward, each call advances the saved index, for example from 2 to 0
            // with three hosts.
            if(++retryCnt > maxRetryCnt) cdx = (cdx + 1) % hosts.length;

            setHostIndex(context, cdx);
        }

        HashMap<String, String> map = new HashMap<String, String>();
        String[] serverInfo = host.split(":");
        map.put("server", serverInfo[0]);
        map.put("port", serverInfo[1]);
        return map;
    }

    /**
     * The push token is stored per app code under app_code_<appCode>_push_token and is empty when
     * absent; the key differs from the status key app_code_<appCode>.
     */
    static String getApiToken(final Context context, String appCode) {
        String pushToken = "app_code_" + appCode + "_push_token";
        return (String) FPMSPreferenceUtil.getInstance(context).get(
                pushToken, "");
    }

    static void setApiToken(final Context context,
            String appCode, String pushToken) {
        String key = "app_code_" + appCode + "_push_token";
        FPMSPreferenceUtil.getInstance(context).put(key, pushToken);
    }

    static void removeApiToken(final Context context, String appCode) {
        String key = "app_code_" + appCode + "_push_token";
        FPMSPreferenceUtil.getInstance(context).remove(key);
    }
}
