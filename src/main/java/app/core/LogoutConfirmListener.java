/*
 * Dialog result handler that logs out whichever button was pressed. It closes the dialog, clears
 * the stored phone, agreement and debug flags, finishes all activities, and then opens the intro
 * screen.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityIntro;

public class LogoutConfirmListener implements ResultCallback {

    public final Activity activity;

    public LogoutConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean pressedPositive, BaseCommonDialog me, Bundle extras) {
        me.dismiss();

        PrefStore.setPhone("");
        PrefStore.setAgree(false);
        PrefStore.setDebug(false);

        AppUtils.finishAllActivities();

        // The intro screen is started last, from the held activity, after all activities have been
        // told to finish.
        activity.startActivity(new Intent(activity, ActivityIntro.class));
    }
}
