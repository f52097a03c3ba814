/*
 * Sends a login request as a DataSource and acts on the reply. fetch collects the email and
 * password from ActivityLogin plus device details and calls the login API. onPostExecute stores
 * the result in preferences, starts push registration on a background thread, and replaces the
 * login screen with ActivityMain. Passing exactly two params to fetch switches to a login that
 * uses them as the number and token. The shouldSave flag carries that choice from fetch to
 * onPostExecute, so fetch must run first on the same instance.
 */
package app.core;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.facebook.applinks.R;
import com.syneno.bdr.comm.ui.ActivityLogin;
import com.syneno.bdr.comm.ui.ActivityMain;

import java.util.HashMap;

public class LoginRequestTask implements DataSource {
    public final ActivityLogin activity;

    /**
     * Set to true only by a two-parameter fetch, and written to PrefStore.setDebug after login.
     */
    public boolean shouldSave;

    @Override
    public BaseApiResponse fetch(String... params) throws ApiException {

        ApiContract gService = new ApiFactory().getDefaultService();

        String userEmail = ActivityLogin.getEmailInput(activity).getText().toString();
        String sns_no = ActivityLogin.getPassword(activity);
        String loginType = R.g("");
        String sns_tocken = "";

        // With any parameter count other than two, the password from the screen and an empty token
        // are sent.
        if (params.length == 2) {

            shouldSave = true;
            sns_no = params[0];
            sns_tocken = params[1];
            loginType = android.support.mediacompat.R.g("");
        }

        // The last argument is chosen by the state of the auto-login checkbox.
        return gService.login(
                userEmail,
                sns_no,
                sns_tocken,
                R.g(""),
                Settings.Secure.getString(activity.getContentResolver(), android.support.mediacompat.R.g("")),
                Build.MODEL,
                loginType,
                (ActivityLogin.getAutoLoginCheck(activity).isChecked()) ? android.support.mediacompat.R.g("") : R.g(""));
    }

    @Override
    public void onPostExecute(BaseApiResponse result) {
        ApiResponse apiResponse = (ApiResponse) result;
        PrefStore.setPhone(apiResponse.getPhone());
        AppLogger.debug(new StringBuilder().insert(0, R.g("")).append(result.toString()).toString());
        // Email and password are stored only when auto-login is checked; otherwise the saved
        // account is overwritten with empty strings.
        if (ActivityLogin.getAutoLoginCheck(activity).isChecked()) {
            PrefStore.setAgree(true);
            PrefStore.saveAccount(ActivityLogin.getEmailInput(activity).getText().toString(), ActivityLogin.getPassword(activity));
        } else {
            PrefStore.setAgree(false);
            PrefStore.saveAccount("", "");
        }
        PrefStore.setDebug(shouldSave);
        String userId = apiResponse.getUserId();
        String userEmail = ActivityLogin.getEmailInput(activity).getText().toString()
                .trim();
        String result2 = (apiResponse.getResult() == android.support.mediacompat.R.g("")) ? R.g("") : android.support.mediacompat.R.g("");
        String userMonusLive = apiResponse.getMonusLive();
        String phoneNumber = R.g("");
        if (userEmail.trim().equals("")) {
            AppLogger.debug(android.support.mediacompat.R.g(""));
        }
        // When the reply has an empty user id, the id is read from PrefsStore under a key made of
        // a prefix followed by the entered email.
        if (userId.trim().equals("")) {
            AppLogger.debug(R.g(""));
            userId = PrefsStore.getInstance(ActivityLogin.context).getString(new StringBuilder().insert(0, android.support.mediacompat.R.g("")).append(userEmail).toString());
        }
        // Both map entries carry the same user id.
        HashMap<String, String> resultMap = new HashMap<>();
        resultMap.put(R.g(""), userId);
        resultMap.put(android.support.mediacompat.R.g(""), userId);
        // the push registration waits for its HTTP reply: not on the main thread
        new Thread(new Runnable() {
            public void run() {
                AppUtils2.registerPush(activity, resultMap);
            }
        }).start();

        Intent intent = new Intent(activity, ActivityMain.class);
        intent.addFlags(67108864);
        activity.startActivity(intent);
        // finish runs after startActivity, so the login screen is removed and ActivityMain takes
        // its place.
        activity.finish();
        return;
    }

    public LoginRequestTask(ActivityLogin aThis) {
        this.activity = aThis;
        // Starts false, so a normal one-parameter or no-parameter login records false.
        shouldSave = false;
    }
}
