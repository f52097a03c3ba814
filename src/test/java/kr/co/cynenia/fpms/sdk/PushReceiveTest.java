package kr.co.cynenia.fpms.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import kr.co.cynenia.fpms.server.PushServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushReceiveTest {

	private PushServer server;
	private ServiceController<FPMSService> service;

	@Before
	public void setUp() throws Exception {
		server = PushTestSupport.start(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() throws Exception {
		FPMSSdk.stopFPMSService(RuntimeEnvironment.getApplication());
		if (service != null) service.destroy();
		server.stop();
	}

	@Test
	public void messageSentToTheServerArrivesOverMqtt() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(1, FPMSApiHelper.getInstance(app).registerFPMS());
		FPMSSdk.startFPMSService(app, PushTestSupport.PHONE);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(FPMSService.class.getName(), started.getComponent().getClassName());

		service = Robolectric.buildService(FPMSService.class, started).create().startCommand(0, 1);
		for (int i = 0; i < 100 && (FPMSService.client == null || !FPMSService.client.isConnected()); i++) Thread.sleep(100);
		Thread.sleep(300);

		String msgId = server.send(null, "Hello", null).getString("MSG_ID");

		Intent received = null;
		for (int i = 0; i < 50 && received == null; i++) {
			Thread.sleep(100);
			for (Intent intent : shadowOf(app).getBroadcastIntents()) {
				if ("com.syneno.bdr.PUSH_RECEIVE".equals(intent.getAction())) received = intent;
			}
		}
		assertTrue(received.getBooleanExtra("from_mq", false));
		JSONObject payload = new JSONObject(received.getStringExtra("payload"));
		assertEquals(msgId, new JSONObject(payload.getString("_A")).getString("_UNIQUE_ID"));
	}
}
