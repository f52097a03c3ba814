package app.core;

import android.os.Handler;
import android.os.Message;

import com.syneno.bdr.comm.trecking.GoogleMapFragment;

/**
 * For a message whose what is 0, calls showPopupLoadData on the fragment. This runs on the Looper
 * of the thread that constructed the handler. Any other what value is ignored.
 */
public class MapPopupHandler extends Handler {
    public final GoogleMapFragment fragment;

    public MapPopupHandler(GoogleMapFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                fragment.showPopupLoadData();
                return;
            default:
                return;
        }
    }
}
