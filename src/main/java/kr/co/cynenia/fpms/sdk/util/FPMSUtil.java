package kr.co.cynenia.fpms.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.URLDecoder;

/**
 * Device and text helpers of the SDK.
 */
public class FPMSUtil {

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * The device's own number, or "" when the device does not give it.
	 */
	public static String getPhoneNum(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String number = tm.getLine1Number();
		return number == null ? "" : number;
	}

	/**
	 * The carrier's operator code (MCC+MNC), or "".
	 */
	public static String getAgencyCode(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String code = tm.getSimOperator();
		return code == null ? "" : code;
	}

	/**
	 * Message texts come URL-encoded in UTF-8 from the message server.
	 */
	public static String decodeToUTF8(String text) {
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (Exception e) {
			FPMSLogger.w(e.getMessage());
			return text;
		}
	}
}
