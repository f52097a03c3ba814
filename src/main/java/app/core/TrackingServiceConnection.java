/*
 * Links the tracking activity to its service. On connect it takes the service from the
 * TrekkingBinder, attaches the activity's service listener and marks the activity as bound; on
 * disconnect it only clears the bound flag.
 */
package app.core;

import android.arch.lifecycle.viewmodel.R;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TrackingServiceConnection implements ServiceConnection {

        public final ActivityTrecking activity;
        public TrackingServiceConnection(ActivityTrecking activity) {
            this.activity = activity;
        }
        
        @Override
        public void onServiceDisconnected(ComponentName name) {
            ActivityTrecking.setServiceBound(this.activity, false);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Assumes the bound service returns a TrekkingBinder; any other binder type throws
            // ClassCastException.
            TrekkingBinder binder = (TrekkingBinder) service;
            ActivityTrecking.setService(this.activity, binder.getService());
            ActivityTrecking.getService(this.activity).setListener(ActivityTrecking.getServiceListener(this.activity));
            // The bound flag is set only after the listener is attached, so code that checks the
            // flag finds the service already wired to the activity.
            ActivityTrecking.setServiceBound(this.activity, true);
            Log.d(AccountParser.xorDecode(""), R.g(""));
        }
    }
