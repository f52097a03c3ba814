package com.syneno.bdr.comm.ui.fpms.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import app.core.PushPopupReceiver;
import com.syneno.bdr.comm.ui.fpms.popup.PushPopupActivity;

import kr.co.cynenia.fpms.sdk.FPMSApiHelper;
import kr.co.cynenia.fpms.sdk.FPMSSdk;
import kr.co.cynenia.fpms.sdk.FPMSService;
import kr.co.cynenia.fpms.sdk.PushTestSupport;
import kr.co.cynenia.fpms.sdk.util.FPMSPreferenceUtil;
import kr.co.cynenia.fpms.server.PushServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushReceiverTest {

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
	public void messageFromTheServerReachesPushReceiverAndItsDetailIsFetched() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(1, FPMSApiHelper.getInstance(app).registerFPMS());
		FPMSSdk.startFPMSService(app, PushTestSupport.PHONE);
		service = Robolectric.buildService(FPMSService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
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
		List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(received);
		assertTrue(receivers.get(0) instanceof PushReceiver);

		// PushReceiver takes it, the service fetches its detail from the server, and the SDK marks it received.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < 100 && !receivedIds(app).contains(msgId); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(receivedIds(app).contains(msgId));
	}

	@Test
	public void thePopupThatAPushOpensLetsGoOfItsReceiverWhenClosed() {
		Intent push = new Intent().putExtra("", "{\"\":{\"\":\"\"}}"); // its keys are hidden: all are ""
		ActivityController<PushPopupActivity> popup = Robolectric.buildActivity(PushPopupActivity.class, push).setup();
		assertTrue(popup.get().isFinishing()); // no payload is built from it
		popup.destroy();
		for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			assertFalse(wrapper.getBroadcastReceiver() instanceof PushPopupReceiver);
		}
	}

	private static List<String> receivedIds(Application app) {
		return Arrays.asList(((String) FPMSPreferenceUtil.getInstance(app).get("last_unique_id", "")).split(","));
	}
}
