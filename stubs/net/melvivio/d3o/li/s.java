// Stand-in for the anti-malware library's notification starter, run on its own thread once the service is bound.
package net.melvivio.d3o.li;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class s implements Runnable {

    private final DroidXLibraryManager manager;

    public s(DroidXLibraryManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.startNotification();
    }
}
