/*
 * Ends a tracking session and moves to the result screen. It starts a voice service thread and
 * resets the control UI to its idle state. It tells the tracking client the record id and stops
 * the location service. It then zeroes the distance, removes four stored keys and opens
 * ActivityExerciseResult with the record and course info before finishing this screen.
 */
package app.core;

import android.arch.lifecycle.livedata.core.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syneno.bdr.TreckingLocationService;
import com.syneno.bdr.comm.ui.ActivityExerciseResult;
import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TreckingStopRunnable implements Runnable {
    public final ActivityTrecking activity;

    public TreckingStopRunnable(final ActivityTrecking activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The voice service runs on a separate thread so this UI-thread runnable is not blocked.
        new Thread(new VoiceServiceStarter(this)).start();

        ActivityTrecking.setTracking(false);
        // The controls are re-enabled, so the user can change settings again once tracking is
        // stopped.
        for (int i = 0; i < activity.getControlLayout(activity).getChildCount(); i++)
            activity.getControlLayout(activity).getChildAt(i).setEnabled(true);
        activity.getIdleLayout(activity).setVisibility(View.VISIBLE);
        activity.getStartButton(activity).setVisibility(View.VISIBLE);
        activity.getRunningLayout(activity).setVisibility(View.GONE);
        activity.getStopButton(activity).setVisibility(View.GONE);
        activity.getSettingsButton(activity).setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        bundle.putString(R.g(""), activity.getRecordId(activity));
        // The record id is sent, and state 102 is set, only when a tracking client is bound;
        // without a client both are skipped.
        if (activity.getTrackingClient(activity) != null) {
            activity.getTrackingClient(activity).send(bundle);
            activity.setState(activity, 102);
        }

        activity.stopService(new Intent(activity, TreckingLocationService.class));
        // The distance is reset before the record keys are removed, so a new session starts from
        // zero.
        ActivityTrecking.setDistance(activity, 0.0f);
        // The four keys, from resource calls, name the stored entries that are removed for this
        // session.
        String triple[] = {com.facebook.login.R.g(""), R.g(""), com.facebook.login.R.g(""), R.g("")};
        activity.getRecordStore(activity).remove(triple);

        Intent intent = new Intent(activity, ActivityExerciseResult.class);
        // The record is read from the activity's field after the steps above have run.
        intent.putExtra(com.facebook.login.R.g(""), activity.record);
        intent.putExtra(R.g(""), activity.getCourseInfo(activity));

        activity.startActivity(intent);
        // Finishing removes the tracking screen from the back stack, so Back from the result
        // screen does not return to it.
        activity.finish();
    }
}
