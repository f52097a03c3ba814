/*
 * Timer task counting down from 180 seconds. Each run decrements seconds on the timer thread, then
 * hands a TimerTaskRunnable to the dialog's activity UI thread.
 */
package app.core;

import android.app.Activity;

import java.util.TimerTask;

/*
 * Countdown 클래스
 */
public class CountdownTask extends TimerTask {

    public int seconds = 180; // min = 3, seconds = 180

    public final CertificationDialog host;

    public CountdownTask(CertificationDialog host) {
        this.host = host;
    }

    @Override
    public void run() {
        seconds--;
        // host.context must be an Activity, or this cast throws.
        Activity activity = (Activity) host.context;
        activity.runOnUiThread(new TimerTaskRunnable(this));
    }
}
