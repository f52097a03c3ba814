/*
 * Handles the result of a profile graph request. It first closes the activity's progress dialog if
 * it is showing. Then, for a non-null JSON object, it extracts three top-level strings and one
 * string from an object nested two levels down, and passes all four to onProfileReceived.
 */
package app.core;

import androidx.versionedparcelable.R;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.syneno.bdr.comm.ui.ActivitySns;
import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

import org.json.JSONObject;

public class SnsGraphCallback implements GraphRequest.GraphJSONObjectCallback {
    public final ActivitySns activity;

    public SnsGraphCallback(ActivitySns activity) {
        this.activity = activity;
    }

    public void onCompleted(JSONObject object, GraphResponse response) {
        // The dialog is dismissed before the null check, so it also closes when the request
        // failed.
        if (ActivitySns.getProgressDialog(this.activity) != null && ActivitySns.getProgressDialog(this.activity).isShowing()) {
            ActivitySns.getProgressDialog(this.activity).dismiss();
        }
        // A null object ends the handling here, without calling onProfileReceived.
        if (object != null) {
            // Logged only while DebugLog is enabled.
            DebugLog.logMessage(R.g(""), object.toString());
            JSONObject coverImgObj = JsonUtil.optJsonObject(JsonUtil.optJsonObject(object, ResponseToWebview.xorDecode("")), R.g(""));
            this.activity.onProfileReceived(JsonUtil.optNonEmptyString(object, ResponseToWebview.xorDecode("")), JsonUtil.optNonEmptyString(object, R.g("")), JsonUtil.optNonEmptyString(object, ResponseToWebview.xorDecode("")), JsonUtil.optNonEmptyString(coverImgObj, R.g("")));
        }
    }
}
