package com.syneno.bdr;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import app.core.AppConfig;
import app.core.KakaoConfigAdapter;
import app.core.AppUtils;
import app.core.BgServiceStarter;
import app.core.ImageManager;
import app.core.PrefStore;
import com.kakao.auth.KakaoSDK;
import kr.co.cynenia.fpms.sdk.FPMSSdk;

/**
 * The application: opens the preferences, the image loader and the push SDK at start, keeps the screen that is in
 * front and the count of started screens (when none is left while a tracking runs, the background service takes
 * over), and holds the user's summary that the side menu shows.
 */
public class TreckingApplication extends Application implements Application.ActivityLifecycleCallbacks {

	private static TreckingApplication instance;
	private static Activity currentActivity;
	private static int activityCount;

	private static String userPicUrl;
	private static String nickName;
	private static String visitedCount;
	private static String distance;
	private static String calorie;
	private static String ranking;

	private final Handler handler = new Handler();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		PrefStore.init(this);
		ImageManager.getInstance(this);
		FPMSSdk.initialize(this, "fpms.xml");
		KakaoSDK.init(new KakaoConfigAdapter());
		registerActivityLifecycleCallbacks(this);
	}

	public static Context getAppContext() {
		return instance.getApplicationContext();
	}

	public static Activity getCurrentActivity() {
		return currentActivity;
	}

	public static int getActivityCount() {
		return activityCount;
	}

	public static boolean isTrackingRunning(Context context) {
		return AppUtils.isServiceRunning(context, TreckingLocationService.class.getName());
	}

	// every screen was closed (AppUtils.finishAllActivities): a tracking that still runs goes on in the background
	public static void onActivitiesFinished() {
		currentActivity = null;
		instance.handler.post(new BgServiceStarter(instance));
	}

	// only the app's own server is accepted by the HTTPS client
	public static boolean isTrustedHost(String hostname) {
		return hostname.equals(Uri.parse(AppConfig.serverBaseUrl).getHost()) || hostname.equals(AppConfig.environmentHost);
	}

	public static void saveAccount(String account) {
		PrefStore.saveAccount(account, PrefStore.getAccountToken());
	}

	// the emergency message starts with the user's name
	public static String getTextPrefix() {
		return nickName == null ? "" : nickName;
	}

	public static void setUserPicUrl(String url) {
		userPicUrl = url;
	}

	public static void setImageUrl(String url) {
		userPicUrl = url;
	}

	public static void recordImage(String url) {
		userPicUrl = url;
	}

	public static String getUserPicUrl() {
		return userPicUrl;
	}

	public static String getProfileImageUrl() {
		return userPicUrl;
	}

	public static void setNickName(String name) {
		nickName = name;
	}

	public static String getNickName() {
		return nickName;
	}

	public static void setVisitedCount(String count) {
		visitedCount = count;
	}

	public static String getVisitedCount() {
		return visitedCount;
	}

	public static void setDistance(String value) {
		distance = value;
	}

	public static String getDistance() {
		return distance;
	}

	public static void setCalorie(String value) {
		calorie = value;
	}

	public static String getCalorie() {
		return calorie;
	}

	public static void setRanking(String value) {
		ranking = value;
	}

	public static String getRanking() {
		return ranking;
	}

	@Override
	public void onActivityStarted(Activity activity) {
		activityCount++;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void onActivityStopped(Activity activity) {
		activityCount--;
		if (activityCount == 0) {
			handler.post(new BgServiceStarter(this));
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
