/*
 * Shows a pushed alarm message in a web view. onCreate enables JavaScript, attaches
 * AlarmWebViewClient and a JsAction bridge, and loads a page from the configured server.
 * loadAlarmPageFromIntent, reached through the static loadAlarmPage, then marks the message named
 * in the intent as read. It looks that message up in the push box store, encodes it and loads a
 * URL built around the encoded data.
 */
package com.syneno.bdr.comm.ui.fpms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.fpms.pushbox.PushBoxCommander;
import com.syneno.bdr.comm.ui.fpms.pushbox.PushBoxDao;
import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

import java.util.HashMap;

import app.core.AlarmWebViewClient;
import app.core.AppConfig;
import app.core.AppLogger;
import app.core.PushMessageEncoder;
import app.core.StringDecoder;

public class AlramDetailActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fpms_webview);

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setTitle(StringDecoder.decode(""));
        }

        webView = (WebView) findViewById(R.id.webView);
        // JAVA SCIRPT 실행을 허용
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AlarmWebViewClient(this, null));

        webView.addJavascriptInterface(new JsAction(this), com.google.maps.android.R.g(""));

        // The first page comes from AppConfig.serverBaseUrl; the message itself is loaded only
        // when loadAlarmPage is called.
        webView.loadUrl(AppConfig.serverBaseUrl + StringDecoder.decode(""));
    }

    public static void loadAlarmPage(AlramDetailActivity activity) {
        activity.loadAlarmPageFromIntent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        // Returns true for every item, so no menu item falls through to the superclass.
        return true;
    }

    /**
     * 화면에 표시한다.
     */
    private void loadAlarmPageFromIntent() {
        Intent intent = this.getIntent();

        if (intent != null) {
            // The message number is null when the extra is absent, and it is passed on unchecked
            // to setReadMsg and to the lookup.
            String msgNo = intent.getStringExtra(com.google.maps.android.R.g(""));

            // The message is marked read before it is fetched and shown.
            PushBoxCommander.setReadMsg(this, msgNo);

            HashMap<String, Object> boxParam = new HashMap<String, Object>();
            boxParam.put(StringDecoder.decode(""), msgNo);

            String requestData = PushMessageEncoder.buildPushMessage(this,
                    PushBoxDao.getInstance(this).get(com.google.maps.android.R.g(""), boxParam));

            AppLogger.debug(StringDecoder.decode("") + requestData);

            // The encoded message is placed between a fixed prefix and suffix to form the URL that
            // is loaded.
            String url = com.google.maps.android.R.g("") + requestData + StringDecoder.decode("");

            webView.loadUrl(url);
        }
    }
}
