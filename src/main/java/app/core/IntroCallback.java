/*
 * Dialog result handler for the intro activity. It always dismisses the dialog first. On success
 * it marks onboarding as done and proceeds; otherwise it finishes the activity.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityIntro;

// dialog result callback for the intro activity
public class IntroCallback implements ResultCallback {

    public final ActivityIntro activity;

    public IntroCallback(ActivityIntro activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, BaseCommonDialog dialog, Bundle data) {
        dialog.dismiss();
        if (success) {
            PrefStore.setOnboarded(true);
            ActivityIntro.proceed(this.activity);
        } else {
            this.activity.finish();
        }
    }
}
