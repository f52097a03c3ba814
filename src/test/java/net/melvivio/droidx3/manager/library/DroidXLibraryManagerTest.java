package net.melvivio.droidx3.manager.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.melvivio.droidx3.library.com.knb.bdr.DroidXLibraryService;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The check as the intro starts it (getInstance, setDXCallbackListener, startService) and the main screen's malware
// scan (getInstance().runMalwareScan()): without the native engine both answer "unavailable" through the listener.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DroidXLibraryManagerTest {

    @Test
    public void checkAnswersThroughTheListener() {
        final List<String> answers = new ArrayList<String>();
        Application app = RuntimeEnvironment.getApplication();
        DroidXLibraryService service = Robolectric.buildService(DroidXLibraryService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DroidXLibraryService.class),
                service.onBind(null));

        DroidXLibraryManager manager = DroidXLibraryManager.getInstance(app, DroidXLibraryService.class);
        manager.setDXCallbackListener(new DroidXCallbackListenerV2() {
            public void measureUpdateEngine(String mes) {}
            public void updateProgress(int progress, String message) {}
            public void callbackUpdate(int result) { answers.add("update " + result); }
            public void callbackRoot(int result) { answers.add("root " + result); }
            public void callbackRoot(boolean result) {}
            public void callbackMalware(int result) { answers.add("malware " + result); }
            public void callbackEngineVersion(String[] updated, String[] version) {}
            public void callbackInit(int result) { answers.add("init " + result); }
            public void callbackDetailMalware(int result) {}
            public void callbackMalwareResult(int code, int result, Map resultV) {}
            public void callbackRealTimeMalware(int result) {}
        });
        assertTrue(manager.startService());
        shadowOf(Looper.getMainLooper()).idle();
        DroidXLibraryManager.getInstance().runMalwareScan();

        assertEquals("[init -1, malware -1]", answers.toString());
    }
}
