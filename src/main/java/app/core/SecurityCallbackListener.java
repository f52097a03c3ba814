/*
 * Handles callbacks from the DroidX security engine on the intro screen and chains its steps. A
 * successful init (0) starts an update. An update result then starts the rooting check, and the
 * root result sets the activity's rooted flag. A failed init shows an alert whose button is
 * handled by FinishOnClickListener. The other callbacks only log, or do nothing.
 */
package app.core;

import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.trecking.ButtonActions;
import com.syneno.bdr.comm.ui.ActivityIntro;

import java.util.Map;

import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;

public class SecurityCallbackListener implements DroidXCallbackListenerV2 {
    public final ActivityIntro activity;

    public SecurityCallbackListener(ActivityIntro activity) {
        this.activity = activity;
    }

    @Override
    public void measureUpdateEngine(String mes) {
        Log.d(ButtonActions.decodeString(""), FlingScroller.xorDecode("") + mes + ButtonActions.decodeString(""));
    }

    @Override
    public void updateProgress(int progress, String message) {
        Log.d(FlingScroller.xorDecode(""), ButtonActions.decodeString("") + message + FlingScroller.xorDecode("") + progress + ButtonActions.decodeString(""));
    }

    @Override
    public void callbackUpdate(int result) {
        Log.d(FlingScroller.xorDecode(""), ButtonActions.decodeString("") + result + FlingScroller.xorDecode(""));
        // The rooting check starts only after an update callback, whatever its result code.
        ActivityIntro.getDroidXManager(this.activity).runRootingCheck();
    }

    @Override
    public void callbackRoot(int result) {
        Log.d(FlingScroller.xorDecode(""), ButtonActions.decodeString("") + result + FlingScroller.xorDecode(""));
        // Only 0 counts as not rooted; any other code, negative ones included, marks the device as
        // rooted.
        if (result == 0) {
            ActivityIntro.setRooted(this.activity, false);
        } else {
            ActivityIntro.setRooted(this.activity, true);
        }
    }

    @Override
    public void callbackRoot(boolean result) {
    }

    @Override
    public void callbackMalware(int result) {
        Log.d(ButtonActions.decodeString(""), FlingScroller.xorDecode("") + result + ButtonActions.decodeString(""));
    }

    @Override
    public void callbackEngineVersion(String[] updated, String[] version) {
    }

    @Override
    public void callbackInit(int result) {
        Log.d(FlingScroller.xorDecode(""), ButtonActions.decodeString("") + result + FlingScroller.xorDecode(""));
        if (result == 0) {
            // Any nonzero init code skips the update chain entirely and goes to the permission
            // alert below.
            ActivityIntro.getDroidXManager(this.activity).runUpdate();
            return;
        }
        // The alert says the security engine could not get its permission, and its only button is
        // wired to FinishOnClickListener with this listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(this.activity.getString(R.string.sample_title_alert));
        builder.setMessage(this.activity.getString(R.string.cannot_get_permission_vaccine));
        builder.setPositiveButton(17039370, new FinishOnClickListener(this));
        builder.show();
    }

    @Override
    public void callbackDetailMalware(int result) {
    }

    @Override
    public void callbackMalwareResult(int code, int result, Map resultV) {
        Log.d(FlingScroller.xorDecode(""), ButtonActions.decodeString("") + code + FlingScroller.xorDecode("") + result + ButtonActions.decodeString(""));
    }

    @Override
    public void callbackRealTimeMalware(int result) {
        Log.d(ButtonActions.decodeString(""), FlingScroller.xorDecode("") + result + ButtonActions.decodeString(""));
    }
}
