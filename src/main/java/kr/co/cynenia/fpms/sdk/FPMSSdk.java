package kr.co.cynenia.fpms.sdk;

import android.content.Context;
import android.content.Intent;

import kr.co.cynenia.fpms.sdk.util.FPMSLogger;
import kr.co.cynenia.fpms.sdk.util.FPMSUtil;

/**
 * Static entry points for the SDK. The setters write FPMSConstants directly, so they only affect
 * code that reads those values afterwards.
 */
public class FPMSSdk {
	
	/**
	 * initialize SDK
	 * @param context	Application context
	 * @param propertiesName	Properties name containing values for initialization
	 */
	public static void initialize(Context context, String propertiesName) {
		
		// Loads the properties before the MQTT settings are updated, so that update reads the
		// loaded values.
		FPMSPropertiesLoader.load(context, propertiesName);
		
		FPMSCommander.updateMqttSettingFromConstants(context);
		
		try{
			// Loading AsyncTask here runs its static initializer on the calling thread. Failure is
			// only logged.
			Class.forName("android.os.AsyncTask");
		}catch(ClassNotFoundException e){
			e.printStackTrace();
		}
		
		// Keeps any context already set. FPMSService.onCreate replaces it with the application
		// context.
		if(FPMSService.getContext() == null) {
			FPMSService.setContext(context);
		}
	}
	
	/**
	 * Start FPMSService
	 * @param context	Application context
	 */
	public static void startFPMSService(Context context) {
		startFPMSService(context, null);
	}
	
	/**
	 * Start FPMSService
	 * @param context	Application context
	 * @param phoneNumber	Phone number (unique identifier to user) not to be changed
	 */
	public static void startFPMSService(Context context, String phoneNumber) {
		// Only null falls back to the device number. An empty string goes straight to the reset
		// branch below.
		if(phoneNumber==null) {
			phoneNumber = FPMSUtil.getPhoneNum(context);
		}
		FPMSLogger.d("phoneNumber : "+phoneNumber);
		if(phoneNumber==null || phoneNumber.isEmpty()) {
			FPMSLogger.e("phoneNumber is empty!!!");
			// With no phone number, the client is disconnected, cno and user id are cleared, and
			// the service is not started.
			if(FPMSService.client!=null && FPMSService.client.isConnected()) {
				FPMSService.client.unsubscribe();
				FPMSService.client.disconnect();
			}
			FPMSCommander.setCno(context, FPMSConstants.APP_CODE, "");
			FPMSCommander.setUserId(context, FPMSConstants.APP_CODE, "");
			return;
		}
		
		// Stored before the service starts because restartDelayed reads cno back to restart with
		// it.
		FPMSCommander.setCno(context, FPMSConstants.APP_CODE, phoneNumber);

		// Push message service daemon
		if(FPMSConstants.MQTT_ENABLE) {
			context.startService(new Intent(context, FPMSService.class));
		}
	}
	
	/**
	 * Stop FPMSService
	 * @param context	Application context
	 */
	public static void stopFPMSService(Context context) {
		if(FPMSConstants.MQTT_ENABLE) {
			if(FPMSService.client!=null && FPMSService.client.isConnected()) {
				FPMSService.client.unsubscribe();
				FPMSService.client.disconnect();
			}
			context.stopService(new Intent(context, FPMSService.class));
		}
	}
	
	/**
	 * Set Query Client Push Url
	 * @param url
	 */
	public static void setQueryClientUrl(String url) {
		FPMSConstants.SERVER_URL_SUBSCRIBE = url;
	}
	
	/**
	 * Set Query Client Box Url
	 * @param url
	 */
	public static void setQueryClientBoxUrl(String url) {
		FPMSConstants.SERVER_URL_MESSAGE = url;
	}
	
	/**
	 * Set SenderId
	 * @param senderId
	 */
	public static void setSenderId(String senderId) {
		FPMSConstants.SENDER_ID = senderId;
	}
	
	/**
	 * Set AppCode
	 * @param appCode
	 */
	public static void setAppCode(String appCode) {
		FPMSConstants.APP_CODE = appCode;
	}
	
	/**
	 * Set MQTT_ENABLE(true or false)
	 * @param isMqttEnable
	 */
	public static void setMqttEnabled(boolean isMqttEnable) {
		FPMSConstants.MQTT_ENABLE = isMqttEnable;
	}
	
	/**
	 * Set MQTT MQTT_PASSWORD
	 * @param password
	 */
	public static void setMqttPassword(String password) {
		FPMSConstants.MQTT_PASSWORD = password;
	}
	
	/**
	 * Set MQTT clean session(true or false)
	 * @param mqttCleanSession
	 */
	public static void setMqttCleanSession(boolean mqttCleanSession) {
		FPMSConstants.MQTT_CLEAN_SESSION = mqttCleanSession;
	}
	
	/**
	 * Set use ssl(TCP or SSL)
	 * @param mqttUseSsl
	 */
	public static void setMqttSsl(boolean mqttUseSsl) {
		FPMSConstants.MQTT_USE_SSL = mqttUseSsl;
	}
	
	/**
	 * Set encryption secret key for user phone number
	 * @param secretKey
	 */
	public static void setSecretKey(String secretKey) {
		FPMSConstants.SECRET_KEY = secretKey;
	}
}
