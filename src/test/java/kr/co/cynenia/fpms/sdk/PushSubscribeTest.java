package kr.co.cynenia.fpms.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kr.co.cynenia.fpms.server.PushServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushSubscribeTest {

	private PushServer server;

	@Before
	public void setUp() throws Exception {
		server = PushTestSupport.start(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() throws Exception {
		if (server != null) server.stop();
	}

	@Test
	public void subscribesAndUnsubscribes() {
		Application app = RuntimeEnvironment.getApplication();
		FPMSApiHelper api = FPMSApiHelper.getInstance(app);

		assertEquals(1, api.registerFPMS());
		assertTrue(server.isSubscribed("bdr", PushTestSupport.PHONE));
		assertEquals(1, api.isRegisterFPMS());

		assertEquals(1, api.unregisterFPMS());
		assertEquals(FPMSCommander.UNREGISTERED, FPMSCommander.getFPMSStatusCode(app, "bdr"));
	}

	@Test
	public void serverDownIsACommunicationErrorAndKeepsTheStoredStatus() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		FPMSApiHelper api = FPMSApiHelper.getInstance(app);
		assertEquals(1, api.registerFPMS());

		server.stop();
		server = null;
		assertEquals(2, api.isRegisterFPMS());
		assertEquals(FPMSCommander.REGISTERED, FPMSCommander.getFPMSStatusCode(app, "bdr"));
		assertEquals(0, api.registerFPMS());
	}
}
