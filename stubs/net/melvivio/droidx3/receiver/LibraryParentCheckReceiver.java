// Stand-in for the anti-malware library's parent check, run by DroidXLibraryManager's alarm: when the app no longer
// holds the library service, the service's ongoing notification is taken down.
package net.melvivio.droidx3.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class LibraryParentCheckReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DroidXLibraryManager manager = DroidXLibraryManager.getInstance();
        if (manager == null || manager.mDroidXLibraryService == null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(-60876);
        }
    }
}
