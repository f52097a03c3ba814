package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.usermgmt.UserManagement;
import com.kakao.util.exception.KakaoException;
import com.kakao.util.helper.log.Logger;
import com.syneno.bdr.comm.ui.view.ResideMenu;

import app.core.AccessTokenListener;
import app.core.SnsFacebookLoginCallback;
import app.core.LoadingDialog;
import app.core.SnsKakaoLogoutCallback;
import app.core.ProfileChangeListener;
import app.core.ProfileLoginCallback;
import app.core.SnsGraphCallback;

/**
 * Base of the screens signed in with an SNS account: keeps the Kakao session and the Facebook login, token and
 * profile, and hands the profile they bring to onSnsResult().
 */
public class ActivitySns extends ActivityMenu implements ISessionCallback {

	private CallbackManager callbackManager;
	private AccessTokenTracker tokenTracker;
	private ProfileTracker profileTracker;
	private AccessToken accessToken;
	private Profile profile;
	private LoadingDialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		callbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(callbackManager, new SnsFacebookLoginCallback(this));
		tokenTracker = new AccessTokenListener(this);
		accessToken = AccessToken.getCurrentAccessToken();
		profileTracker = new ProfileChangeListener(this);
		profile = Profile.getCurrentProfile();
		Session.getCurrentSession().addCallback(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		Session.getCurrentSession().removeCallback(this);
		tokenTracker.stopTracking();
		profileTracker.stopTracking();
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	// Kakao session opened: ask for the user's profile
	@Override
	public void onSessionOpened() {
		UserManagement.requestMe(new ProfileLoginCallback(this));
	}

	@Override
	public void onSessionOpenFailed(KakaoException e) {
		if (e != null) {
			Logger.e(e);
		}
	}

	/** What an SNS sign-in brought: the account's id, name, e-mail/picture and more. */
	public void onSnsResult(String code, String msg, String userPicUri, String userInfoStr) {
	}

	public void signIn(String id, String token, String nickname, String imagePath) {
		onSnsResult(id, token, imagePath, nickname);
	}

	public void onProfileReceived(String id, String name, String email, String coverImage) {
		onSnsResult(id, name, coverImage, email);
	}

	public void onLoginFailed() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	// signs out of both SNS accounts
	public void clearSession() {
		UserManagement.requestLogout(new SnsKakaoLogoutCallback(this));
		LoginManager.getInstance().logOut();
	}

	public void handleLogout() {
		refreshMenu();
	}

	public void refreshMenu() {
		getSideMenu().setUserInfo();
	}

	public ResideMenu getSideMenu() {
		return getResideMenu();
	}

	public static void refreshSns(ActivitySns activity) {
		GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new SnsGraphCallback(activity)).executeAsync();
	}

	public static void updateProfile(ActivitySns activity, Profile profile) {
		activity.profile = profile;
	}

	public static void updateAccessToken(ActivitySns activity, AccessToken accessToken) {
		activity.accessToken = accessToken;
	}

	public static void setLoadingDialog(ActivitySns activity, LoadingDialog dialog) {
		activity.loadingDialog = dialog;
	}

	public static LoadingDialog getLoadingDialog(ActivitySns activity) {
		return activity.loadingDialog;
	}

	public static LoadingDialog getProgressDialog(ActivitySns activity) {
		return activity.loadingDialog;
	}
}
