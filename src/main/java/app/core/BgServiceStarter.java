/*
 * Starts the background tracking service from a posted or delayed Runnable, but only when no
 * activity is counted as open and tracking is switched on.
 */
package app.core;

import android.content.Intent;

import com.syneno.bdr.TreckingApplication;
import com.syneno.bdr.TreckingBgService;

public class BgServiceStarter implements Runnable {

    public final TreckingApplication application;

    public BgServiceStarter(final TreckingApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        // Either condition stops the start: an open activity, or tracking being off, means the
        // background service is not needed.
        if (TreckingApplication.getActivityCount() != 0 || !TreckingApplication.isTrackingRunning(application.getApplicationContext())) {
            return;
        }
        Intent intent = new Intent(application.getApplicationContext(), TreckingBgService.class);
        application.startService(intent);
    }
}
