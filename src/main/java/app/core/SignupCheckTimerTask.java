/*
 * A timer task that counts down from 180. It decrements the count on each run and posts the UI
 * update to the activity's main thread.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivitySignupCheck;

import java.util.TimerTask;

public class SignupCheckTimerTask extends TimerTask {
    public final ActivitySignupCheck owner;
    /**
     * The counter is decremented before the UI task is posted, so the first update shows 179.
     */
    public int remainingSeconds = 180;

    public SignupCheckTimerTask(ActivitySignupCheck activitySignupCheck) {
        this.owner = activitySignupCheck;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        this.remainingSeconds--;
        // TimerTask runs on a background thread, so view changes must go through runOnUiThread.
        this.owner.runOnUiThread(new SignupCountdownTask(this));
    }
}
