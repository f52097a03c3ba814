// Stand-in for the anti-malware library's logger: writes to the Android log.
package net.melvivio.droidx3.common;

import android.util.Log;

public class DXLog {

    public static void LOGE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void LOGD(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
