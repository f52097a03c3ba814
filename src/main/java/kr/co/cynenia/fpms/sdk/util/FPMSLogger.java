package kr.co.cynenia.fpms.sdk.util;

import android.util.Log;

/**
 * The SDK's log: one tag, with a debug switch that the SDK reads through isDEBUG().
 */
public class FPMSLogger {

	private static final String TAG = "FPMS";
	private static boolean DEBUG = true;

	public static boolean isDEBUG() {
		return DEBUG;
	}

	public static void v(String msg) {
		if (DEBUG) Log.v(TAG, String.valueOf(msg));
	}

	public static void d(String msg) {
		if (DEBUG) Log.d(TAG, String.valueOf(msg));
	}

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void w(String msg) {
		Log.w(TAG, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}
}
