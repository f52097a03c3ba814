/*
 * Runnable that keeps a reference to a login activity and does nothing when run.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityLogin;

public class LoginPlaceholder implements Runnable {
    public final ActivityLogin activity;

    public LoginPlaceholder(ActivityLogin loginactivity) {
        activity = loginactivity;
    }

    @Override
    public void run() {

    }
}
