/*
 * Dialog result handler for quitting. It always dismisses the dialog first. On the positive button
 * it stops the DroidX library service when chkProc reports true, then finishes all activities.
 */
package app.core;

import android.os.Bundle;

import com.facebook.FacebookSdk;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class StopServiceListener implements ResultCallback{
        @Override
        public void onResult(boolean pressedPositive, BaseCommonDialog me, Bundle extras) {
            me.dismiss();

            if(pressedPositive){
                if(DroidXLibraryManager.getInstance(FacebookSdk.getApplicationContext()).chkProc())
                {
                    DroidXLibraryManager.getInstance(FacebookSdk.getApplicationContext()).stopService();
                }

                AppUtils.finishAllActivities();
            }
        }
    }
