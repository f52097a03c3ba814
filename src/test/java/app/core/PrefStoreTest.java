package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** PrefStore writes through SecurePrefsEditor (encrypted) and reads back through AppPreferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefStoreTest {

    @Test
    public void storedPasswordIsReadBackAndNotKeptInPlainText() {
        Application app = RuntimeEnvironment.getApplication();
        PrefStore.init(app);
        PrefStore.setPassword("secret1");

        assertEquals("secret1", PrefStore.getLoginKey());
        assertFalse(app.getSharedPreferences("", 0).getAll().toString().contains("secret1"));
    }
}
