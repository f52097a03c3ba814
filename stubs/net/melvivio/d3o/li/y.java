// Stand-in for the anti-malware library's service connection: hands the bound service to the manager and starts it.
package net.melvivio.d3o.li;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class y implements ServiceConnection {

    private final DroidXLibraryManager manager;

    public y(DroidXLibraryManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (!(binder instanceof DroidXLibraryService.LocalBinder)) {
            return; // not the library's own service: nothing to connect
        }
        DroidXLibraryService service = ((DroidXLibraryService.LocalBinder) binder).getService();
        manager.mDroidXLibraryService = (l) service;
        service.init();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.mDroidXLibraryService = null;
    }
}
