/*
 * Implements DataSource for the app-introduce screen. fetch gathers the account token, the
 * device's Settings.Secure value and Build.MODEL, along with login details that differ by login
 * state, and sends them all through registerDevice. save then logs the reply, stores its phone
 * number, calls AppUtils.finishAllActivities and starts ActivityMain. The token is read before
 * PrefStore.load() is called, and the login branch reads PrefStore after that call.
 */
package app.core;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.mediacompat.R;

import com.syneno.bdr.comm.ui.ActivityAppIntroduce;
import com.syneno.bdr.comm.ui.ActivityMain;

public class AppIntroduceCallback implements DataSource {
    public final ActivityAppIntroduce activity;

    public AppIntroduceCallback(ActivityAppIntroduce activity) {
        this.activity = activity;
    }

    public BaseApiResponse fetch(String... params) throws ApiException {
        ApiContract client = new ApiFactory().getClient();
        String loginType = R.g("");
        String token = PrefStore.getAccountToken();
        PrefStore.load();
        String appCode = android.arch.lifecycle.viewmodel.R.g("");
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), R.g(""));
        String model = Build.MODEL;
        String loginState = android.arch.lifecycle.viewmodel.R.g("");
        String loginKey;
        String address;
        // When logged in, the stored address and login key are sent and loginType is replaced.
        // Otherwise loginState is replaced, and the address and key are sent as empty strings
        // rather than null.
        if (PrefStore.isLoggedIn()) {
            address = PrefStore.getStoredAddress();
            loginKey = PrefStore.getLoginKey();
            loginType = R.g("");
        } else {
            loginState = android.arch.lifecycle.viewmodel.R.g("");
            address = "";
            loginKey = "";
        }
        return client.registerDevice(token, address, loginKey, appCode, deviceId, model, loginType, loginState);
    }

    public void save(BaseApiResponse response) {
        AppLogger.debug(new StringBuilder(android.arch.lifecycle.viewmodel.R.g("")).append(response.toString()).toString());
        // The cast requires the reply given to save to be an ApiResponse; any other subtype throws
        // ClassCastException.
        PrefStore.setPhone(((ApiResponse) response).getPhone());
        AppUtils.finishAllActivities();
        this.activity.startActivity(new Intent(this.activity, ActivityMain.class));
    }
}
