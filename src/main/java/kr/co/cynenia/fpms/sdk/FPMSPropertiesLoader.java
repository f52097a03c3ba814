/*
 * Reads an XML properties file from the app's assets and copies its values into static fields of
 * FPMSConstants, including MQTT topics derived from APP_SYSTEM_ID. load keeps one shared instance.
 * It parses the file only on the first call, or on every call while FPMSLogger reports debug mode.
 */
package kr.co.cynenia.fpms.sdk;

import android.content.Context;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

import kr.co.cynenia.fpms.sdk.util.FPMSLogger;

public class FPMSPropertiesLoader {

    private static boolean isFirstLoad = true;

    private static FPMSPropertiesLoader mFpnsPropertiesLoader;
    private Hashtable<String, String> htFpms;

    public static void load(Context context, String fileName) {
        if (mFpnsPropertiesLoader == null) {
            mFpnsPropertiesLoader = new FPMSPropertiesLoader();
        }

        // Outside debug mode, later calls with a different fileName are ignored once the first
        // load has run.
        if (isFirstLoad || FPMSLogger.isDEBUG()) {
            mFpnsPropertiesLoader.loadFPMSPropertiesXMLFileFromAssets(context, fileName);
            isFirstLoad = false;
        }
    }

    private void loadFPMSPropertiesXMLFileFromAssets(Context context, String fileName) {
        try {
            FPMSLogger.i("loadFPMSPropertiesXMLFileFromAssets() >>> " + fileName);

            Properties properties = new Properties();
            properties.loadFromXML(context.getAssets().open(fileName));
            // The clone is a Hashtable of Objects cast to String values; values from an XML
            // properties file are strings.
            htFpms = (Hashtable<String, String>) properties.clone();

            FPMSConstants.SERVER_URL_SUBSCRIBE = getPropertiesValueForKey("SERVER_URL_SUBSCRIBE", "");
            FPMSConstants.SERVER_URL_MESSAGE = getPropertiesValueForKey("SERVER_URL_MESSAGE", "");

            FPMSConstants.SENDER_ID = getPropertiesValueForKey("SENDER_ID", "");
            FPMSConstants.APP_CODE = getPropertiesValueForKey("APP_CODE", "");
            FPMSConstants.APP_SYSTEM_ID = getPropertiesValueForKey("APP_SYSTEM_ID", "");
            FPMSConstants.APP_SYSTEM_CD = getPropertiesValueForKey("APP_SYSTEM_CD", "");

            // Must run after APP_SYSTEM_ID is set: an id "S1" gives "p/S1/all",
            // "p/S1/response/rcvd" and "p/S1/response/read".
            FPMSConstants.MQTT_A_TOPIC = String.format("p/%s/all", FPMSConstants.APP_SYSTEM_ID);
            FPMSConstants.MQTT_RC_TOPIC = String.format("p/%s/response/rcvd", FPMSConstants.APP_SYSTEM_ID);
            FPMSConstants.MQTT_RE_TOPIC = String.format("p/%s/response/read", FPMSConstants.APP_SYSTEM_ID);

            // parseBoolean yields false for anything but "true" ignoring case, so a misspelt
            // MQTT_ENABLED disables MQTT. A non-numeric MQTT_QOS throws NumberFormatException,
            // which the IOException catch does not handle.
            FPMSConstants.MQTT_ENABLE = Boolean.parseBoolean(getPropertiesValueForKey("MQTT_ENABLED", "true"));
            FPMSConstants.MQTT_HOST = getPropertiesValueForKey("MQTT_HOST", "");
            FPMSConstants.MQTT_PASSWORD = getPropertiesValueForKey("MQTT_PASSWORD", "");
            FPMSConstants.MQTT_CLEAN_SESSION = Boolean.parseBoolean(getPropertiesValueForKey("MQTT_CLEAN_SESSION", "false"));
            FPMSConstants.MQTT_USE_SSL = Boolean.parseBoolean(getPropertiesValueForKey("MQTT_USE_SSL", "false"));
            FPMSConstants.MQTT_QOS = Integer.parseInt(getPropertiesValueForKey("MQTT_QOS", "2"));

            FPMSConstants.SERVICE_REG_CODE = getPropertiesValueForKey("SERVICE_REG_CODE", "");
        } catch (IOException e) {
            // A missing asset or malformed XML stops the SDK with an unchecked exception.
            throw new RuntimeException("FPMS Config(): Can't load " + fileName + " file");
        }
    }

    /**
     * Returns defaultValue when nothing has been loaded yet or the key is absent.
     */
    private String getPropertiesValueForKey(String key, String defaultValue) {
        String value = defaultValue;
        if (htFpms != null) {
            value = htFpms.get(key);
            if (value == null) {
                value = defaultValue;
            }
        }
        return value;
    }
}
