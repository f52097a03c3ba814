/*
 * Shows a long toast using the owning tracking task's activity context. As a Runnable, it can be
 * posted to the UI thread.
 */
package app.core;

import android.support.mediacompat.R;
import android.widget.Toast;

public class ToastRunnable implements Runnable {
    public final TrackingTask owner;

    public ToastRunnable(TrackingTask owner) {
        this.owner = owner;
    }

    public void run() {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.owner.activity.getApplicationContext(), R.g(""), 1).show();
    }
}
