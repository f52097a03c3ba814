/*
 * Static helpers for keyboard and toast display, string and version checks, storage paths, device
 * and network state, and push-notification bookkeeping. The push calls share getPushToken, which
 * takes the token from PushPrefs or PrefsStore and, when neither has one, starts a registration
 * and yields an empty token. The check, register and unregister helpers then send that token to
 * FPMSApiHelper. Push ids and push notices are each stored in PrefsStore as one joined string,
 * kept by append, read and clear methods and used up by clearNotifications. getApp returns null
 * until initApp has run.
 */
package app.core;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.maps.android.R;
import com.syneno.bdr.TreckingApplication;
import com.syneno.bdr.comm.ui.fpms.pushbox.PushBoxDao;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kr.co.cynenia.fpms.sdk.FPMSApiHelper;
import kr.co.cynenia.fpms.sdk.FPMSCommander;
import kr.co.cynenia.fpms.sdk.FPMSConstants;
import kr.co.cynenia.fpms.sdk.FPMSSdk;
import kr.co.cynenia.fpms.sdk.FPMSService;
import kr.co.cynenia.fpms.sdk.util.FPMSLogger;

public class AppUtils2
{
	/**
	 * Application object cached by initApp; it stays null until that first call.
	 */
	private static TreckingApplication app;
	
	/**
	 * SHOW_FORCED keeps the soft keyboard open until it is hidden explicitly.
	 */
	public static void showKeyboard(Context context, View target)
	{
		InputMethodManager imm = getInputMethodManager(context);
		imm.showSoftInput(target, InputMethodManager.SHOW_FORCED);
	}
	
	/**
	 * Puts the token in first and copies extra after it, so an entry in extra with the same key
	 * replaces the token. The token is empty when getPushToken has just had to start a
	 * registration.
	 */
	public static int checkRegistration(Context context, HashMap<String, String> extra)
	{
		String pushId = getPushToken(context);
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(R.g(""), pushId);
		params.putAll(extra);
		
		int result = FPMSApiHelper.getInstance(context).isRegisterFPMS(FPMSConstants.APP_CODE, params);
		return result;
	}
	
	/**
	 * Builds the parameters the same way as checkRegistration, but calls registerFPMS and returns
	 * its result code.
	 */
	public static int registerPush(Context context, HashMap<String, String> extra)
	{
		String pushId = getPushToken(context);
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(ExtraKeys.decode(""), pushId);
		params.putAll(extra);
		
		int result = FPMSApiHelper.getInstance(context).registerFPMS(FPMSConstants.APP_CODE, params);
		return result;
	}
	
	/**
	 * Splits both strings into parts and compares them as integers. It returns true when
	 * originalVersion is greater than or equal to newVersion, and false if either one is null.
	 */
	public static boolean isVersionNewer(String originalVersion, String newVersion)
	{
		if (originalVersion == null || newVersion == null)
			return false;
		
		String[] original = originalVersion.split(ExtraKeys.decode(""));
		String[] latest = newVersion.split(R.g(""));
		
		// The shorter array is padded with a filler part to the other's length so both can be
		// walked by index; for example {1,2} against {1,2,3} becomes {1,2,filler}.
		if(original.length < latest.length) {
			
			String[] temp = new String[latest.length];
			
			for(int i=0; i < temp.length; i++) {
				if(i< original.length)
					temp[i] = original[i];
				else
					temp[i] = ExtraKeys.decode("");
			}
			
			original = temp;
		}
		
		else if(original.length > latest.length) {
			String[] temp = new String[original.length];
			for(int i=0; i < temp.length; i++) {
				if(i< latest.length)
					temp[i] = latest[i];
				else
					temp[i] = R.g("");
			}
			
			latest = temp;
		}
		
		// The first part that differs decides the result, so {1,3} against {1,2} returns true at
		// the second part. A non-numeric part makes Integer.parseInt throw NumberFormatException
		// out of this method.
		for (int i = 0; i < original.length; i++)
		{
			int v1 = Integer.parseInt(original[i]);
			int v2 = Integer.parseInt(latest[i]);
			
			if (v1 > v2)
				return true;
			else if (v1 < v2)
				return false;
		}

		// Every part matched, so equal versions also return true.
		return true;
	}

	/**
	 * Returns false for null or empty input, or when the input contains a rejected substring;
	 * otherwise it returns true.
	 */
	public static boolean isValidText(String input)
	{
		if (input == null || input.length() == 0 || input.equals("") || input.contains(R.g("")))
			return false;

		return true;
	}

	/**
	 * Like isValidText, but rejects input that matches a regular expression in full
	 * (String.matches needs the whole string to match) rather than input that contains a
	 * substring.
	 */
	public static boolean isNotEmpty(String input)
	{
		if (input == null || input.length() == 0 || input.equals("") || input.matches(ExtraKeys.decode("")))
			return false;

		return true;
	}

	/**
	 * Decodes with a named charset and returns null only when that charset name is unsupported.
	 */
	public static String urlDecode(String value)
	{
		try
		{
			return URLDecoder.decode(value, R.g(""));
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Encodes, then replaces every match of a regular expression in the encoded text. Returns null
	 * when the charset name is unsupported.
	 */
	public static String urlEncode(String value)
	{
		try
		{
			return URLEncoder.encode(value, R.g("")).replaceAll(ExtraKeys.decode(""), R.g(""));
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}

		return null;
	}
	
	/**
	 * Upper-cases the first letter at the start and the first letter after any whitespace, and
	 * leaves every other character as it is. A non-letter does not clear the flag, so "1abc def"
	 * becomes "1Abc Def". Null or empty input is returned unchanged.
	 */
	private static String capitalizeWords(final String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        final char[] buffer = str.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder rev = new StringBuilder();
        for (char ch : buffer) {
            if (capitalizeNext && Character.isLetter(ch)) {
                rev.append(Character.toUpperCase(ch));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(ch)) {
                capitalizeNext = true;
            }
            rev.append(ch);
        }        
        return rev.toString();
	}
	
	/**
	 * If the model already starts with the manufacturer (case-sensitive), returns only the
	 * capitalized model. Otherwise returns the capitalized manufacturer, a separator, and the
	 * model exactly as reported.
	 */
	public static String getDeviceName() {
	    String manufacturer = Build.MANUFACTURER;
	    String model = Build.MODEL;
	    if (model.startsWith(manufacturer)) {
	        return capitalizeWords(model);
	    } else {
	        return capitalizeWords(manufacturer) + ExtraKeys.decode("") + model;
	    }
	}

	/**
	 * Looks up the string resource and shows it as a short toast.
	 */
	public static void showToastRes(Context context, int messageId)
	{
		showToast(context, context.getResources().getString(messageId));
	}

	public static void showToast(Context context, String message)
	{
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Uses the target's window token, so target must be attached to a window. HIDE_NOT_ALWAYS
	 * leaves alone a keyboard that showKeyboard opened with SHOW_FORCED.
	 */
	public static void hideKeyboard(Context context, View target)
	{
		InputMethodManager imm = getInputMethodManager(context);
		imm.hideSoftInputFromWindow(target.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	private static InputMethodManager getInputMethodManager(Context context)
	{
		return (InputMethodManager) context.getSystemService(R.g(""));
	}

	/**
	 * Returns the root of primary external storage, with no file name added.
	 */
	public static String getExternalPath()
	{
		return getExternalPath(null);
	}

	/**
	 * Adds a separator and fileName when one is given, then logs the path. Any exception while
	 * finding the path gives an empty string.
	 */
	public static String getExternalPath(String fileName)
	{
		try {
			String extPath = Environment.getExternalStorageDirectory().getPath();
			if (fileName != null)
				extPath+= ExtraKeys.decode("")+fileName;
			FPMSLogger.i(R.g("") + extPath);
			return extPath;
		}
		catch (Exception e)
		{
			return "";
		}
	}

	public static String getStoragePath()
	{
		return getStoragePath(null);
	}

	/**
	 * Uses one environment variable, falls back to a second if the first is null or empty, and
	 * calls getExternalPath only when both are null.
	 */
	public static String getStoragePath(String fileName)
	{
		String extPath = System.getenv(R.g(""));
		if (extPath == null || extPath.length() == 0)
			extPath = System.getenv(ExtraKeys.decode(""));

		if (extPath != null)
		{
			// When the value contains a marker, the path is cut before that marker is found, and
			// only then is the file name added.
			if (extPath.contains(R.g("")))
			{
				extPath = extPath.substring(0, extPath.indexOf(ExtraKeys.decode("")));
			}
			if (fileName != null)
				extPath+= R.g("")+fileName;
			FPMSLogger.i(ExtraKeys.decode("") + extPath);
			return extPath;
		}
		else
		{
			return getExternalPath(fileName);
		}
	}

	/**
	 * Same as getCacheFile with no name, which returns the app's external cache directory itself.
	 */
	public static File getCacheDir(Context context)
	{
		return getCacheFile(context, null);
	}

	public static File getCacheFile(Context context, String fileName)
	{
		if (fileName == null)
			return context.getExternalCacheDir();
		else
			return new File(context.getExternalCacheDir(), fileName);
	}

	/**
	 * Returns true only when the first process in the running list has this package name (ignoring
	 * case) and some entry with exactly that name has foreground or visible importance. The loop
	 * checks every entry and does not stop early.
	 */
	public static boolean isAppInForeground(Context context)
	{
		ActivityManager activityManager = (ActivityManager) context.getSystemService(ExtraKeys.decode(""));
		KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(R.g(""));
		List<ActivityManager.RunningAppProcessInfo> tasks = activityManager.getRunningAppProcesses();
		String packageName = context.getPackageName();

		boolean isAppInForeground = false;

		for (int i=0 ; i<tasks.size() ; i++)
		{
			ActivityManager.RunningAppProcessInfo appProcess = tasks.get(i);
            if (tasks.get(0).processName.equalsIgnoreCase(packageName) &&
                appProcess.processName.equals(packageName) &&
                (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)) {
            	isAppInForeground = true;
            }
		}
		return isAppInForeground;
	}
	
	/**
	 * Caches the application context on the first call, and later calls keep that first value. The
	 * cast throws ClassCastException if the application is not a TreckingApplication.
	 */
	public static void initApp(Context context)
	{
		if (app == null) {
			app = (TreckingApplication) context.getApplicationContext();
		}
	}
	
	public static TreckingApplication getApp()
	{
		return app;
	}

	public static void resetPush(Context context)
	{
		resetPushState(context);
	}
	
	/**
	 * Stops the FPMS service first, then blanks the stored cno and user id for this app code.
	 */
	public static void resetPushState(Context context) {
		FPMSSdk.stopFPMSService(context);
		
		FPMSCommander.setCno(context, FPMSConstants.APP_CODE, "");
		FPMSCommander.setUserId(context, FPMSConstants.APP_CODE, "");
	}
	
	/**
	 * Adds separators to codes of 12 or 13 characters and returns other lengths unchanged. For
	 * example, "012345678901" splits into 012, 34, 5678901, and "0123456789012" splits into 012,
	 * 3456, 7890, 12.
	 */
	public static String formatCode(String code) {
		if (code.length() == 12)
			return code.substring(0, 3)+R.g("")+code.substring(3, 5)+ExtraKeys.decode("")+code.substring(5, 12);
		else if (code.length() == 13)
			return code.substring(0, 3)+R.g("")+code.substring(3, 7)+ExtraKeys.decode("")+code.substring(7, 11)+R.g("")+code.substring(11);
		else
			return code;
	}
	
	/**
	 * Keeps the first 5 and last 2 characters of a 12-character code, or the first 7 and last 2 of
	 * a 13-character code, joined by a separator. Other lengths are returned unchanged.
	 */
	public static String formatCodeShort(String code) {
		if (code.length() == 12)
			return code.substring(0, 5)+R.g("")+code.substring(10);
		else if (code.length() == 13)
			return code.substring(0, 7)+ExtraKeys.decode("")+code.substring(11);
		else
			return code;
	}
	
	/**
	 * Shortens the code first. formatCode then changes the result only if the shortened text,
	 * separator included, is 12 or 13 characters long.
	 */
	public static String formatPhone(String no, boolean isDiff) {
		no = formatCodeShort(no);
		
		return formatCode(no);
	}

	/**
	 * Reads cno through the PrefsStore accessor that takes no context. If that store was never
	 * created, the call fails, the error is logged and cno becomes empty, and unregistration still
	 * goes ahead.
	 */
	public static void unregisterPush(Context context)
	{
		String cno = null;
		try
		{
			cno = PrefsStore.getInstance().getString(ExtraKeys.decode(""));
		}
		catch (Exception e)
		{
			FPMSLogger.e(R.g(""));
			e.printStackTrace();
			cno = "";
		}
		// Can be empty, in which case getPushToken has started a new registration.
		String pushToken = AppUtils2.getPushToken(context);
		
		HashMap<String, String> customParams = new HashMap<String, String>();
		customParams.put(ExtraKeys.decode(""), pushToken);
		customParams.put(R.g(""), cno);
		customParams.put(ExtraKeys.decode(""), cno);
		
		FPMSApiHelper.getInstance(context).unregisterFPMS(FPMSConstants.APP_CODE, customParams);
	}

	/**
	 * Whether the package is installed depends only on whether NameNotFoundException is thrown;
	 * GET_ACTIVITIES only adds to the returned info.
	 */
	public static boolean isPackageInstalled(Context context, String packageName)
	{
		PackageManager pm = context.getPackageManager();
		try
		{
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}

	/**
	 * Checks Wi-Fi before mobile and counts a connecting network as available. getNetworkInfo
	 * returns null for a network type the device lacks, and the resulting NullPointerException
	 * gives false.
	 */
	public static boolean isNetworkAvailable(Context context)
	{
		try
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ExtraKeys.decode(""));
			NetworkInfo.State nWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
			if (nWifi == NetworkInfo.State.CONNECTED || nWifi == NetworkInfo.State.CONNECTING)
			{
				return true;
			}
			else
			{
				NetworkInfo.State nMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
				if (nMobile == NetworkInfo.State.CONNECTED || nMobile == NetworkInfo.State.CONNECTING)
				{
					return true;
				}
			}
		}
		catch (NullPointerException e)
		{
			return false;
		}

		return false;
	}

	/**
	 * Looks in PushPrefs first, then in PrefsStore, and writes any token it finds back to both
	 * stores so later reads agree. When neither has a token, it starts a registration with
	 * SENDER_ID and returns an empty string, so this call never returns the new token.
	 */
	public static String getPushToken(Context context)
	{
		String pushToken = PushPrefs.getRegistrationId(context);

		if (pushToken == null || pushToken.isEmpty())
		{
			pushToken = PrefsStore.getInstance(context).getString(ExtraKeys.decode(""));
			if (pushToken == null || pushToken.isEmpty())
			{
				PushPrefs.register(context, FPMSConstants.SENDER_ID);
				return "";
			}
		}
		
		PushPrefs.setRegistrationId(context, pushToken);
		PrefsStore.getInstance(context).putString(R.g(""), pushToken);

		return pushToken;
	}

	/**
	 * Returns this package's versionName, or an empty string if the lookup fails.
	 */
	public static String getAppVersion(Context context)
	{
		PackageManager pm = context.getPackageManager();
		PackageInfo pi;

		try
		{
			pi = pm.getPackageInfo(context.getPackageName(), 0);
			return pi.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Reads the stored list, adds pushId at the end (duplicates are allowed), and writes the whole
	 * list back as one joined string.
	 */
	public static void appendPushId(Context context, String pushId)
	{
		String[] list = readPushIdList(context);
		List<String> arr = null;

		if (list != null)
		{
			arr = new ArrayList<String>(Arrays.asList(list));
			arr.add(pushId);
		}
		else
		{
			arr = new ArrayList<String>();
			arr.add(pushId);
		}

		PrefsStore.getInstance(context).putString(R.g(""), TextUtils.join(ExtraKeys.decode(""), arr));
	}

	/**
	 * Returns null instead of an empty array when nothing is stored, because getString gives an
	 * empty string for a missing key.
	 */
	public static String[] readPushIdList(Context context)
	{
		String pushIdString = PrefsStore.getInstance(context).getString(ExtraKeys.decode(""));
		if (pushIdString.isEmpty())
			return null;

		return pushIdString.split(R.g(""));
	}

	/**
	 * Removes only the first entry equal to pushId, and rewrites the store only when it finds one.
	 * A missing list or id leaves the store as it is.
	 */
	public static void removePushId(Context context, String pushId)
	{
		String[] list = readPushIdList(context);

		if (list != null)
		{
			List<String> arr = new ArrayList<String>(Arrays.asList(list));
			for (int i=0 ; i<arr.size() ; i++)
			{
				if (arr.get(i).equals(pushId))
				{
					arr.remove(i);
					PrefsStore.getInstance(context).putString(ExtraKeys.decode(""), TextUtils.join(R.g(""), arr));
					break;
				}
			}
		}
	}

	/**
	 * Removes the key completely instead of writing an empty list.
	 */
	public static void clearPushIds(Context context)
	{
		PrefsStore.getInstance(context).removeKey(ExtraKeys.decode(""));
	}

	/**
	 * Uses the same read, append and rejoin steps as appendPushId, but for the push-notice list
	 * read through readPushIds.
	 */
	public static void appendPushNotice(Context context, String pushNotice)
	{
		String[] list = readPushIds(context);
		List<String> arr = null;

		if (list != null)
		{
			arr = new ArrayList<String>(Arrays.asList(list));
			arr.add(pushNotice);
		}
		else
		{
			arr = new ArrayList<String>();
			arr.add(pushNotice);
		}

		PrefsStore.getInstance(context).putString(ExtraKeys.decode(""), TextUtils.join(R.g(""), arr));
	}

	/**
	 * Returns null when nothing is stored; otherwise splits the stored string into entries.
	 */
	public static String[] readPushIds(Context context)
	{
		String pushIdString = PrefsStore.getInstance(context).getString(ExtraKeys.decode(""));
		if (pushIdString.isEmpty())
		{
			return null;
		}

		return pushIdString.split(R.g(""));
	}

	public static void clearPushStore(Context context)
	{
		PrefsStore.getInstance(context).removeKey(R.g(""));
	}

	/**
	 * Parses each stored push id as an int notification id and cancels it, so a non-numeric entry
	 * throws NumberFormatException before the store is cleared. Stored notices are then passed to
	 * FPMSService.readMessageFromPush. Each store is cleared only if it had entries.
	 */
	public static void clearNotifications(Context context)
	{
		NotificationManager nm = (NotificationManager)context.getSystemService(R.g(""));

		String[] pushIds = readPushIdList(context);
		if (pushIds != null) {
			for (String no : pushIds)
			{
				nm.cancel(Integer.parseInt(no));
			}

			AppUtils2.clearPushStore(context);
		}

		String[] pushNotices = readPushIds(context);
		if (pushNotices != null) {
			FPMSService.readMessageFromPush(pushNotices);
			AppUtils2.clearPushIds(context);
		}
	}

	/**
	 * The getInstance(context) call on the first line creates the store if needed, so the
	 * getInstance() call with no context on the next line is not null. The logged dump shows what
	 * is left after clearing, followed by the number deleteData reports.
	 */
	public static void clearAllData(Context context)
	{
		PrefsStore.getInstance(context).clearAll();
		FPMSLogger.w(ExtraKeys.decode("") + PrefsStore.getInstance().dumpAll());
		
		int deleted = PushBoxDao.getInstance(context).deleteData(R.g(""));
		FPMSLogger.w(ExtraKeys.decode("") + deleted);
	}
}
