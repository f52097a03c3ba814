/*
 * Wraps Facebook and Kakao sign-in and photo sharing for one activity. initCallbacks creates the
 * CallbackManager that handleActivityResult forwards to, so it must run first. It also registers
 * the Facebook login callback and the token and profile trackers, and caches the current token and
 * profile. login chooses a Kakao auth type, opening the session directly when one applies or
 * offering a chooser dialog otherwise. startSessionCallback attaches a SessionCallback to the
 * current Kakao session. Static accessors expose the activity, listeners, file path and cached
 * values to code holding a helper.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.common.R;
import com.facebook.login.LoginManager;
import com.facebook.share.ShareApi;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.kakao.auth.AuthType;
import com.kakao.auth.Session;
import com.kakao.kakaostory.KakaoStoryService;
import com.kakao.kakaostory.request.PostRequest;
import com.kakao.usermgmt.UserManagement;
import com.kakao.util.KakaoParameterException;
import com.kakao.util.helper.StoryProtocol;
import com.kakao.util.helper.TalkProtocol;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocialLoginHelper {

    private Activity activity;
    private CallbackManager callbackManager;
    /**
     * Cached Facebook token: set in initCallbacks and by setAccessToken, and read by isLoggedIn
     * and requestMe.
     */
    private AccessToken accessToken;
    private Profile profile;
    private AuthStateCallback sessionListener;
    /**
     * Assigned and read only through the static setSessionCallback and getSessionCallback.
     */
    private LoadingDialog sessionCallback;
    private BooleanCallback loginListener;
    private ProfileTracker profileTracker;
    /**
     * Image path used by shareLocalPhoto and postPhotoToStory. It is null when the one-argument
     * constructor was used.
     */
    private String filePath;
    private AccessTokenTracker tokenTracker;
    private SessionCallback sessionCallbackHolder;

    public void setSessionListener(AuthStateCallback callback) {
        this.sessionListener = callback;
    }

    public void setLoginListener(BooleanCallback callback) {
        this.loginListener = callback;
    }

    public SocialLoginHelper(Activity activity, String imagePath) {
        this.activity = activity;
        this.filePath = imagePath;
    }

    /**
     * Must run before handleActivityResult, which dereferences callbackManager. The token and
     * profile read here are snapshots that setAccessToken and setProfile can replace later.
     */
    public void initCallbacks() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
        tokenTracker = new AccessTokenChangeTracker(this);
        accessToken = AccessToken.getCurrentAccessToken();
        profileTracker = new ProfileChangeTracker(this);
        profile = Profile.getCurrentProfile();
    }

    /**
     * True only for a non-null, unexpired token. Before initCallbacks or setAccessToken the field
     * is null, so this returns false.
     */
    public boolean isLoggedIn() {
        return accessToken != null && !accessToken.isExpired();
    }

    /**
     * Sends an asynchronous Graph me request with the cached token and one string parameter, and
     * ProfileRequestCallback receives the response. Reached from outside through
     * triggerUserInfoRequest.
     */
    private void requestMe() {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new ProfileRequestCallback(this));
        Bundle parameters = new Bundle();
        parameters.putString(R.g(""), RouteResponseParser.unscrambleText(""));
        request.setParameters(parameters);
        request.executeAsync();
    }

    public SocialLoginHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds chooser rows in fixed order (talk, story, account) for the types present, then a cancel
     * row with icon 0 and a null type. KAKAO_TALK_EXCLUDE_NATIVE_LOGIN gets no row even when
     * present. The adapter and AuthTypeClickListener are both given the same authOptions array.
     */
    private void showLoginTypeDialog(List<AuthType> authTypes) {
        List<AuthRequest> items = new ArrayList<>();

        if (authTypes.contains(AuthType.KAKAO_TALK)) {
            items.add(new AuthRequest(com.syneno.bdr.R.string.com_kakao_kakaotalk_account, Integer.valueOf(com.syneno.bdr.R.drawable.kakaotalk_icon), AuthType.KAKAO_TALK));
        }
        if (authTypes.contains(AuthType.KAKAO_STORY)) {
            items.add(new AuthRequest(com.syneno.bdr.R.string.com_kakao_kakaostory_account, Integer.valueOf(com.syneno.bdr.R.drawable.kakaostory_icon), AuthType.KAKAO_STORY));
        }
        if (authTypes.contains(AuthType.KAKAO_ACCOUNT)) {
            items.add(new AuthRequest(com.syneno.bdr.R.string.com_kakao_other_kakaoaccount, Integer.valueOf(com.syneno.bdr.R.drawable.kakaoaccount_icon), AuthType.KAKAO_ACCOUNT));
        }
        items.add(new AuthRequest(com.syneno.bdr.R.string.com_kakao_account_cancel, Integer.valueOf(0), null));

        final AuthRequest[] authOptions = items.toArray(new AuthRequest[items.size()]);

        GuideSpinnerAdapter spinnerAdapter = new GuideSpinnerAdapter(this, activity, android.R.layout.select_dialog_item,
                android.R.id.text1, authOptions, authOptions, items);

        AlertDialog dialog = new AlertDialog.Builder(activity).setAdapter(spinnerAdapter, new AuthTypeClickListener(this, authOptions)).create();
        dialog.show();
    }

    /**
     * Each call creates and adds another SessionCallback and overwrites the stored reference to
     * the previous one.
     */
    public void startSessionCallback() {
        sessionCallbackHolder = new SessionCallback(this, null);
        Session.getCurrentSession().addCallback(sessionCallbackHolder);
    }

    /**
     * Adds talk types (two entries) and story only when their protocol checks report a login
     * activity, always adds KAKAO_ACCOUNT, then keeps only the types the session allows. Example:
     * talk present, story absent, and the session allowing only KAKAO_TALK gives [KAKAO_TALK]. If
     * nothing survives, the result falls back to [KAKAO_ACCOUNT], so it is never empty.
     */
    private List<AuthType> getAvailableAuthTypes() {
        List<AuthType> availableTypes = new ArrayList<>();

        if (TalkProtocol.existCapriLoginActivityInTalk(activity, Session.getCurrentSession().isProjectLogin())) {
            availableTypes.add(AuthType.KAKAO_TALK);
            availableTypes.add(AuthType.KAKAO_TALK_EXCLUDE_NATIVE_LOGIN);
        }

        if (StoryProtocol.existCapriLoginActivityInStory(activity, Session.getCurrentSession().isProjectLogin())) {
            availableTypes.add(AuthType.KAKAO_STORY);
        }
        availableTypes.add(AuthType.KAKAO_ACCOUNT);

        availableTypes.retainAll(Arrays.asList(Session.getCurrentSession().getAuthTypes()));
        if (availableTypes.size() == 0) {
            availableTypes.add(AuthType.KAKAO_ACCOUNT);
        }
        return availableTypes;
    }

    /**
     * Decodes the file at filePath into a bitmap and shares it with a caption through ShareApi.
     * ShareCallback receives the outcome.
     */
    public void shareLocalPhoto() {
        AccessToken.getCurrentAccessToken();
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

        SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap).setCaption(R.g("")).build();
        SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
        ShareApi.share(content, new ShareCallback(this));
    }

    /**
     * Logs out of Facebook only; the Kakao session is not touched.
     */
    public void logOut2() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Posts the single file at filePath to Kakao Story with ONLY_ME permission, and StoryCallback
     * receives the result. A KakaoParameterException raised by the service call reaches the
     * caller.
     */
    public void postPhotoToStory() throws KakaoParameterException {
        List<File> photos = new ArrayList<>();
        photos.add(new File(filePath));

        final PostRequest.StoryPermission storyPermission = PostRequest.StoryPermission.ONLY_ME;
        KakaoStoryService.requestPostPhoto(new StoryCallback(this), photos,
                RouteResponseParser.unscrambleText(""), storyPermission, true, "", "", "", "");
    }

    /**
     * Because getAvailableAuthTypes never returns an empty list, a single type opens the Kakao
     * session at once and any larger list shows the chooser.
     */
    public void login() {
        List<AuthType> availableTypes = getAvailableAuthTypes();
        if (availableTypes.size() == 1) {
            Session.getCurrentSession().open(availableTypes.get(0), activity);
        } else {
            showLoginTypeDialog(availableTypes);
        }
    }

    /**
     * Requests the current Kakao user from UserManagement and hands the answer to KakaoMeCallback.
     * Reached from outside through triggerRefreshProfile.
     */
    private void refreshProfile() {
        UserManagement.requestMe(new KakaoMeCallback(this));
    }

    /**
     * Throws NullPointerException if initCallbacks has not created callbackManager yet.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts Facebook login asking for three read permissions, whose names come from
     * RouteResponseParser.unscrambleText and R.g.
     */
    public void loginWithReadPermissions() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(RouteResponseParser.unscrambleText(""),
                R.g(""),
                RouteResponseParser.unscrambleText("")));
    }

    public static void triggerUserInfoRequest(SocialLoginHelper helper) {
        helper.requestMe();
    }

    public static Activity getActivity(SocialLoginHelper helper) {
        return helper.activity;
    }

    // Decodes an obfuscated string by XOR-ing alternating characters from the end.
    public static String decodeString(String s) {
        // Uses the same pairwise walk as ProfileParser.decodeString, with 0x25 for the last index
        // and every second one before it and 0x15 for the rest. Example: for length 2, index 1
        // uses 0x25 and index 0 uses 0x15.
        int length = s.length();
        char[] decodedChars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char charAt = s.charAt(i);
            int i2 = i - 1;
            decodedChars[i] = (char) (charAt ^ 0x25);
            if (i2 < 0) {
                break;
            }
            i = i2 - 1;
            decodedChars[i2] = (char) (s.charAt(i2) ^ 0x15);
        }
        return new String(decodedChars);
    }

    public static void triggerRefreshProfile(SocialLoginHelper helper) {
        helper.refreshProfile();
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression; setProfile
     * follows the same pattern.
     */
    public static AccessToken setAccessToken(SocialLoginHelper helper, AccessToken accessToken) {
        helper.accessToken = accessToken;
        return accessToken;
    }

    public static Profile setProfile(SocialLoginHelper helper, Profile profile) {
        helper.profile = profile;
        return profile;
    }

    public static AuthStateCallback getSessionListener(SocialLoginHelper helper) {
        return helper.sessionListener;
    }

    public static LoadingDialog getSessionCallback(SocialLoginHelper helper) {
        return helper.sessionCallback;
    }

    public static LoadingDialog setSessionCallback(SocialLoginHelper helper, LoadingDialog callback) {
        helper.sessionCallback = callback;
        return callback;
    }

    public static BooleanCallback getLoginListener(SocialLoginHelper helper) {
        return helper.loginListener;
    }

    public static String getFilePath(SocialLoginHelper helper) {
        return helper.filePath;
    }
}
