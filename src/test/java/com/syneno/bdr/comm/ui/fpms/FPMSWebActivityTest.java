package com.syneno.bdr.comm.ui.fpms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.syneno.bdr.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.AppConfig;
import kr.co.cynenia.fpms.sdk.FPMSService;
import kr.co.cynenia.fpms.sdk.PushTestSupport;
import kr.co.cynenia.fpms.server.PushServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FPMSWebActivityTest {

	private PushServer server;

	@Before
	public void setUp() throws Exception {
		server = PushTestSupport.start(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
	}

	@Test
	public void pushBoxOpensItsPageAndStartsThePushService() {
		Application app = RuntimeEnvironment.getApplication();
		FPMSWebActivity activity = Robolectric.buildActivity(FPMSWebActivity.class).setup().get();

		WebView webView = (WebView) activity.findViewById(R.id.webView);
		assertEquals(AppConfig.serverBaseUrl + activity.initialUrl, shadowOf(webView).getLastLoadedUrl());
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(FPMSService.class.getName(), service.getComponent().getClassName());
	}
}
