// Stand-in for the anti-malware library's service. Its scanning engine is native code (BEngineJNI) that is not part
// of this build: on start the service tries to load it and answers callbackInit with 0 only if it loads; the update,
// rooting and malware requests need the engine's native calls, which this stand-in does not make, so they are
// answered through the app's DroidXCallbackListenerV2 with ENGINE_UNAVAILABLE.
package net.melvivio.droidx3.library.commonlibrary;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.bengine.BEngineJNI;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class DroidXLibraryService extends Service {

    public static final int ENGINE_UNAVAILABLE = -1;

    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public DroidXLibraryService getService() {
            return DroidXLibraryService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void init() {
        boolean loaded;
        try {
            loaded = BEngineJNI.LoadLibrary(this);
        } catch (UnsatisfiedLinkError e) {
            DXLog.LOGE(DroidXLibraryManager.TAG, e.getMessage());
            loaded = false;
        }
        DroidXCallbackListenerV2 listener = DroidXLibraryManager.getInstance().mDroidXCallbackListener;
        if (listener != null) {
            listener.callbackInit(loaded ? 0 : ENGINE_UNAVAILABLE);
        }
    }

    public void sendMessage(Bundle message) {
        DroidXCallbackListenerV2 listener = DroidXLibraryManager.getInstance().mDroidXCallbackListener;
        if (listener == null) {
            return;
        }
        switch (message.getInt(Constants.DX_ACTION)) {
            case 2:
                listener.callbackUpdate(ENGINE_UNAVAILABLE);
                break;
            case 16:
            case 26:
                listener.callbackRoot(ENGINE_UNAVAILABLE);
                break;
            case 17:
            case 18:
            case 19:
                listener.callbackMalware(ENGINE_UNAVAILABLE);
                break;
        }
    }
}
