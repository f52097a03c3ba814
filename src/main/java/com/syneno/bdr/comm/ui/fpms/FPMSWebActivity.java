/*
 * Hosts the push messaging web pages in a web view and passes incoming push notifications to the
 * FPMS service. onCreate sets up the web view and its JsAction bridge, prepares the sqlite service
 * and starts the SDK, then loads baseUrl plus currentUrl and checks the launching intent for a
 * push payload. A push that arrives while the activity lives comes through onNewIntent, which
 * reloads the page and handles that intent. Results for requestCode load a URL built from two
 * extras. Back presses either load a fixed page, step back in the web history or close the screen.
 */
package com.syneno.bdr.comm.ui.fpms;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.asynclayoutinflater.R;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syneno.bdr.comm.ui.fpms.pushbox.DefaultSqliteDelegateForDDL;
import com.syneno.bdr.comm.ui.fpms.pushbox.DefaultSqliteTxListener;
import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

import kr.co.cynenia.fpms.sdk.FPMSSdk;
import kr.co.cynenia.fpms.sdk.FPMSService;
import kr.co.cynenia.smart.sqlite.SqliteTxService;

import app.core.AppConfig;
import app.core.AppLogger;
import app.core.AppUtils2;
import app.core.PrefsStore;
import app.core.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class FPMSWebActivity extends AppCompatActivity {
    private final String logTag = this.getClass().getSimpleName();
    // -- response code 정보
    public static int requestCode = 9090;
    /**
     * Set in onCreate and used by handlePushIntent to clear notifications; it stays null until
     * onCreate runs.
     */
    public Context activityContext = null;
    public String initialUrl = TextDecoder.decode("");
    public final String baseUrl = AppConfig.serverBaseUrl;
    public WebView webView = null;
    public String pendingUrl = null;

    /**
     * Initialised from initialUrl, which must stay declared above this field because field
     * initializers run in declaration order.
     */
    public String currentUrl = initialUrl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Results with other request codes get only the superclass handling.
        if (requestCode == FPMSWebActivity.requestCode) {
            try {
                // A null intent is logged and nothing is loaded.
                if (intent == null) {
                    Log.e(logTag, TextDecoder.decode("") + requestCode + R.g(""));
                    return;
                }
                Log.d(logTag, TextDecoder.decode("") + requestCode + R.g("") + intent.toString());
                // intent에 값이 들어 있는 경우 추가 처리
                if (intent.hasExtra(TextDecoder.decode(""))) {
                    String leadingPart = intent.getStringExtra(R.g(""));
                    if (intent.hasExtra(TextDecoder.decode(""))) {
                        String trailingPart = intent.getStringExtra(R.g(""));
                        String url = TextDecoder.decode("") + leadingPart + R.g("") + trailingPart + TextDecoder.decode("");
                        webView.loadUrl(url);
                        Log.d(logTag, R.g("") + url);
                    }
                }
            } catch (RuntimeException e) {
                AppLogger.error(TextDecoder.decode("") + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Enables JavaScript and file access for the bridge pages and turns off new windows and
     * automatic window opening. Zoom works by gesture, with the on-screen controls hidden.
     */
    private void configureWebSettings(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(false);
    }

    /**
     * 알림에서 들어온 경우 처리
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the current page before handling the new intent. getIntent is not replaced here,
        // so later calls to loadPage still see the first intent.
        if (this.webView != null) {
            this.webView.reload();
        }
        this.handlePushIntent(intent);
    }

    private void setupWebView(WebView view) {
        WebSettings webSettings = view.getSettings();
        configureWebSettings(webSettings);

        // debug
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // add definition plugin to webview
        view.addJavascriptInterface(new JsAction(this), R.g(""));
        view.setWebViewClient(new WebViewClient());

        // alert 창을 띄우기 위해 기입
        view.setWebChromeClient(new WebChromeClient());
    }

    // 홈(뒤로) 버튼 선택 시 종료
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            this.finish();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityContext = this;

        setContentView(com.syneno.bdr.R.layout.activity_fpms_webview);

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        webView = (WebView) findViewById(com.syneno.bdr.R.id.webView);

        // JAVA SCIRPT 실행을 허용 및 초기 설정
        setupWebView(webView);
        // initSdk runs before loadPage, so the FPMS service has been started by the time
        // loadPage's push handling calls FPMSService.
        initSdk();
        loadPage(currentUrl);

    }

    private void handlePushIntent(Intent intent) {
        // A null intent skips the parsing, but notifications are still cleared below.
        if (intent != null) {
            // -- pushIntent 테스트 로깅
            String pushText = intent.getStringExtra(TextDecoder.decode(""));
            Log.w(logTag, R.g("") + pushText);
            if (pushText != null){
                try {
                    // Expects a JSON object holding a message number and a nested object with the
                    // value to report. A malformed payload or a missing key throws JSONException,
                    // which is printed and ends the parsing without reporting anything.
                    JSONObject pushMessage = new JSONObject(pushText);
                    String msgNo = pushMessage.getString(TextDecoder.decode(""));
                    JSONObject innerObject = pushMessage.getJSONObject(R.g(""));
                    String pushValue = innerObject.getString(TextDecoder.decode(""));
                    FPMSService.readMessageFromPush(msgNo, pushValue);
                    Log.w(logTag, R.g("") + msgNo + TextDecoder.decode("") + pushValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs on every call, whether or not a push was found.
        AppUtils2.clearNotifications(activityContext);
    }

    @Override
    public void onBackPressed() {
        PrefsStore pref = PrefsStore.getInstance(this);
        final String storedValue = pref.getString(R.g(""));

        // When the stored preference matches, back loads a fixed page and never leaves the screen.
        // Otherwise it steps back through the web history and closes the activity only when there
        // is no history left.
        if (TextDecoder.decode("").equalsIgnoreCase(storedValue)) {
            if (this.webView != null) {
                webView.loadUrl(R.g(""));
            }
        } else {
            if (this.webView != null && this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * 화면에 표시한다.
     */
    private void loadPage(String sUrl) {
        // sUrl is a path appended to baseUrl, and each load also checks the activity's intent for
        // a push again.
        final String loadUrl = this.baseUrl + sUrl;
        webView.loadUrl(loadUrl);
        this.handlePushIntent(this.getIntent());
    }

    /**
     * SDK 초기화: sqlite 서비스를 준비한 뒤 FPMS 서비스를 시작한다.
     */
    private void initSdk() {
        // The sqlite service is prepared with the default DDL delegate and transaction listener
        // before FPMS starts.
        SqliteTxService.getSharedInstanceForInit(this, R.g(""), 2,
                new DefaultSqliteDelegateForDDL(), null, null, new DefaultSqliteTxListener(), true);
        FPMSSdk.startFPMSService(this);
    }

    /**
     * 모든 알림을 취소한다.
     */
    private void cancelNotifications() {
        this.getIntent();
        ((NotificationManager) this.getSystemService(R.g(""))).cancelAll();
    }
}
