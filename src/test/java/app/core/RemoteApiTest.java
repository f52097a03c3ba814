package app.core;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.net.MalformedURLException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A server call is built and sent through the app's own HTTP client; the hidden ("") server address fails it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteApiTest {

    @Test
    public void callToHiddenServerFailsWithApiException() {
        try {
            ApiFactory.getDefaultService().checkDuplicateId("rider01");
            fail("the request to the blank server address went through");
        } catch (ApiException e) {
            // HttpRequestExecutor wraps the connection failure into the ApiException that ServiceCallTask shows
            assertTrue(e.getCause() instanceof MalformedURLException);
        }
    }
}
