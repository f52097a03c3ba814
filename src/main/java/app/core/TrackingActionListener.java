/*
 * Reacts to progress from the tracking screen. A value of 1 clears the shared dirty flag and 0
 * sets it, and both run button action 1 when button actions exist. Any progress value marks the
 * screen as running.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TrackingActionListener implements ProgressListener {

    public TrackingActionListener(ActivityTrecking activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        if (progress == 1) {
            PrefStore.setDirty(false);
            if(ActivityTrecking.getButtonActions(activity) != null)
                ActivityTrecking.getButtonActions(activity).buttonActions(1);
        } else if(progress == 0) {
            PrefStore.setDirty(true);
            if(ActivityTrecking.getButtonActions(activity) != null)
                ActivityTrecking.getButtonActions(activity).buttonActions(1);
        }
        // Runs for every value, including ones other than 0 and 1.
        ActivityTrecking.setRunning(activity, true);
    }

    public final ActivityTrecking activity;
}
