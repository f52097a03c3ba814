/*
 * Broadcast receiver for PushPopupActivity. One action makes the popup activity finish, another
 * only writes a debug log, and any other action is ignored.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syneno.bdr.comm.ui.fpms.popup.PushPopupActivity;
import com.syneno.bdr.comm.utils.GPSManager;

public class PushPopupReceiver extends BroadcastReceiver {

    public final PushPopupActivity popupActivity;

    public PushPopupReceiver(PushPopupActivity popupActivity) {
        this.popupActivity = popupActivity;
    }

    public static final String ACTION_GPS = GPSManager.xorDecode("");
    public static final String ACTION_FINISH_POPUP = android.support.asynclayoutinflater.R.g("");

    @Override
    public void onReceive(Context context, Intent intent) {
        // The actions are checked in order with equals, and the first match wins.
        if (intent.getAction().equals(android.support.asynclayoutinflater.R.g(""))) {
            AppLogger.debug(GPSManager.xorDecode(""));
            popupActivity.finish();
        } else if (intent.getAction().equals(android.support.asynclayoutinflater.R.g(""))) {
            AppLogger.debug(GPSManager.xorDecode(""));
        }
    }

}
