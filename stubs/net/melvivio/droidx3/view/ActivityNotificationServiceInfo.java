// Stand-in for the anti-malware library's screen opened from its notification: shows the library's version text.
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class ActivityNotificationServiceInfo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        DroidXLibraryManager manager = DroidXLibraryManager.getInstance();
        if (manager != null) {
            text.setText(manager.getDroidXFullVersionText());
        }
        setContentView(text);
    }
}
