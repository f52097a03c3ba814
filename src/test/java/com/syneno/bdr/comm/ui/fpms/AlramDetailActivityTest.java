package com.syneno.bdr.comm.ui.fpms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import app.core.AlarmWebViewClient;
import app.core.AppConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlramDetailActivityTest {

	@Test
	public void opensTheMessageDetailPage() {
		// As LinkReceiver opens it for a message.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlramDetailActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AlramDetailActivity activity = Robolectric.buildActivity(AlramDetailActivity.class, intent).setup().get();

		WebView webView = (WebView) activity.findViewById(R.id.webView);
		ShadowWebView shadow = shadowOf(webView);
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(shadow.getWebViewClient() instanceof AlarmWebViewClient);
		assertEquals(AppConfig.serverBaseUrl, shadow.getLastLoadedUrl());
	}
}
