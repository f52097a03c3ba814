/*
 * Handler that turns tracking status messages into screen updates on ActivityTrecking. Message
 * codes 1 to 4 each set their own status and detail text, and other nonzero codes change no text.
 * After any nonzero code, it opens the tracking URL if one is set and then refreshes the tracking
 * view.
 */
package app.core;

import android.os.Handler;
import android.os.Message;
import android.support.asynclayoutinflater.R;
import android.text.TextUtils;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TrackingMessageHandler extends Handler {
    public final ActivityTrecking activity;

    @Override
    public void handleMessage(Message msg) {
        // 0번 메시지는 처리하지 않음
        if (msg.what == 0) {
            return;
        }
        // Unknown codes fall to the default branch but still reach the URL check and view refresh
        // below.
        switch (msg.what) {
            case 1:
                ActivityTrecking.setStatusText(activity, StringDecoder.decodeString(""));
                ActivityTrecking.setDetailText(activity, R.g(""));
                break;

            case 2:
                ActivityTrecking.setStatusText(activity, StringDecoder.decodeString(""));
                ActivityTrecking.setDetailText(activity, R.g(""));
                break;

            case 3:
                ActivityTrecking.setStatusText(activity, StringDecoder.decodeString(""));
                ActivityTrecking.setDetailText(activity, R.g(""));
                break;

            case 4:
                ActivityTrecking.setStatusText(activity, StringDecoder.decodeString(""));
                ActivityTrecking.setDetailText(activity, R.g(""));
                break;

            default:
                break;
        }

        // TextUtils.isEmpty also returns true for null, so the URL is opened only when it is a
        // non-empty string.
        if (ActivityTrecking.getTrackingUrl(activity) != null && !TextUtils.isEmpty(ActivityTrecking.getTrackingUrl(activity)))
            ActivityTrecking.openTrackingUrl(activity);
        ActivityTrecking.updateTrackingView(activity);
    }

    public TrackingMessageHandler(ActivityTrecking trecking) {
        this.activity = trecking;
    }
}
