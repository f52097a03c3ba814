/*
 * Shows an incoming push message as a popup page over the lock screen. onCreate and onNewIntent
 * both pass the intent to handleIntent, which parses a JSON string extra and takes a nested
 * message object. If that object has a required field, buildPayload flattens it into a payload
 * string. A non-null payload opens a WebView at a URL under AppConfig.serverBaseUrl; otherwise the
 * activity finishes. The payload stays in a field that the static getPayload reads, and a
 * PushPopupReceiver is registered for two broadcast actions in onCreate and unregistered in
 * onDestroy.
 */
package com.syneno.bdr.comm.ui.fpms.popup;

import android.app.Activity;
import android.arch.lifecycle.livedata.core.R;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.AppConfig;
import app.core.PushPopupReceiver;
import app.core.PushPopupWebClient;
import app.core.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PushPopupActivity extends Activity
{
    /**
     * Per-instance tag from the runtime class's simple name, used for every Log call here and
     * returned by getLogTag.
     */
    private final String logTag = getClass().getSimpleName();

    /**
     * Built with this activity at construction; the same instance must be passed to both
     * registerReceiver and unregisterReceiver.
     */
    private BroadcastReceiver receiver = new PushPopupReceiver(this);

    /**
     * Last string produced by buildPayload, replaced on every handled intent; null when building
     * failed.
     */
    private String payload;

    /**
     * finish() inside handleIntent does not stop this method, so the receiver is still registered
     * after an early finish, and onDestroy's unregister still has a match.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The flags are OR-ed into one mask so the window shows above the keyguard, dismisses it
        // and turns the screen on; they are added before any content view is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        Intent intent = getIntent();
        handleIntent(intent);

        // Broadcasts with either action reach the receiver only between this registration and
        // onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(R.g(""));
        filter.addAction(StringDecoder.decode(""));
        registerReceiver(receiver, filter);

    }


    /**
     * Flattens the message into a JSON string holding the type, click action, three link strings,
     * the trace id and commonData, which is stored as serialized text rather than as a nested
     * object. Returns null on a JSONException or an UnsupportedEncodingException.
     */
    private String buildPayload(JSONObject message) {
        JSONObject result = null;

        try {
            // getJSONObject throws if the nested object is missing, which ends in a null result.
            JSONObject pushBase = message.getJSONObject(R.g(""));
            // The field is read as text and parsed again; if it is absent, getStringOrEmpty gives
            // "", new JSONObject("") throws, and the method returns null.
            JSONObject msgObj = new JSONObject(getStringOrEmpty(pushBase, StringDecoder.decode("")));

            String msgType = getStringOrEmpty(pushBase, R.g(""));

            String traceId = getStringOrEmpty(pushBase, StringDecoder.decode(""));

            String clickAction = getStringOrEmpty(pushBase, R.g(""));

            String sendDttm = getStringOrEmpty(pushBase, StringDecoder.decode(""));

            // getStringOrEmpty returns "" rather than null, so the fallback runs when the send
            // time is missing. It then formats the device's current time with the given pattern in
            // the default locale.
            if (sendDttm == null || sendDttm.isEmpty()) {
                Date currentDate = new Date();
                SimpleDateFormat formatter1 = new SimpleDateFormat(R.g(""));
                sendDttm = formatter1.format(currentDate);
            }

            JSONObject commonData = new JSONObject();

            String message_id = getStringOrEmpty(msgObj,StringDecoder.decode(""));
            String title = getStringOrEmpty(msgObj, R.g(""));
            String body = getStringOrEmpty(msgObj, StringDecoder.decode(""));
            // Environment mode 2 keeps the first value; any other mode, e.g. 0 or 1, takes the
            // second.
            String envValue = R.g("");
            if(AppConfig.environmentMode != 2) {
                envValue = StringDecoder.decode("");
            }
            // These stay "" in branches that never assign them, yet all are still written into the
            // result.
            String intentArg = "";
            String pushUrl = "";
            String pushUrlEncLink = "";
            String pushType = "";


            // Matching is case-insensitive. This branch takes two message types, the next two take
            // one each, and the final else takes everything else, including an empty type.
            if(msgType.equalsIgnoreCase(R.g("")) || msgType.equalsIgnoreCase(StringDecoder.decode("")) ) {
                pushType = R.g("");
                // The second matching type overrides the pushType set just above.
                if(msgType.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    pushType = R.g("");
                }

                commonData.put(StringDecoder.decode(""), pushType);
                commonData.put(R.g(""), getStringOrEmpty(msgObj, StringDecoder.decode("")));
                commonData.put(R.g(""), getStringOrEmpty(msgObj, StringDecoder.decode("")));
                commonData.put(R.g(""), getStringOrEmpty(msgObj, StringDecoder.decode("")));
                commonData.put(R.g(""), getStringOrEmpty(msgObj, StringDecoder.decode("")));
                commonData.put(R.g(""), getStringOrEmpty(msgObj, StringDecoder.decode("")));
                commonData.put(R.g(""), getStringOrEmpty(msgObj, StringDecoder.decode("")));
                commonData.put(R.g(""), getStringOrEmpty(pushBase, StringDecoder.decode("")));
                commonData.put(R.g(""), "");
                commonData.put(StringDecoder.decode(""), traceId);
                commonData.put(R.g(""), message_id);
                commonData.put(StringDecoder.decode(""), title);
                commonData.put(R.g(""), body);

                // Both links are assembled from fixed pieces, message fields and envValue. Only
                // the inner part is URL-encoded, so the pieces around it stay as written.
                pushUrl = StringDecoder.decode("")+envValue;
                // The two message fields sit raw between fixed pieces, and the whole string is
                // encoded on the next line; an unsupported charset name throws and makes the
                // method return null.
                String string1 = R.g("")+getStringOrEmpty(msgObj, StringDecoder.decode(""))+R.g("")+getStringOrEmpty(msgObj, StringDecoder.decode(""))+R.g("");
                pushUrlEncLink = StringDecoder.decode("")+URLEncoder.encode(string1, R.g(""))+StringDecoder.decode("")+envValue+R.g("");

                // The title enters unencoded here and is encoded with the rest of string2.
                String string2 = StringDecoder.decode("")+getStringOrEmpty(msgObj, R.g(""))+StringDecoder.decode("")+title;
                intentArg = R.g("")+URLEncoder.encode(string2, StringDecoder.decode(""))+R.g("")+envValue+StringDecoder.decode("");

                Log.i(logTag, R.g("")+pushUrlEncLink);
                Log.i(logTag, StringDecoder.decode("")+intentArg);
            } else if(msgType.equalsIgnoreCase(R.g(""))) {
                pushType = StringDecoder.decode("");
                commonData.put(R.g(""), pushType);
                commonData.put(StringDecoder.decode(""), getStringOrEmpty(pushBase, R.g("")));
                commonData.put(StringDecoder.decode(""), sendDttm);

                commonData.put(R.g(""), pushType);
                commonData.put(StringDecoder.decode(""), getStringOrEmpty(msgObj, R.g("")));
                commonData.put(StringDecoder.decode(""), traceId);

                commonData.put(R.g(""), getStringOrEmpty(msgObj, StringDecoder.decode("")));
                commonData.put(R.g(""), message_id);
                commonData.put(StringDecoder.decode(""), title);
                commonData.put(R.g(""), body);
            } else if(msgType.equalsIgnoreCase(StringDecoder.decode(""))) {
                pushType = R.g("");
                commonData.put(StringDecoder.decode(""), pushType);
                commonData.put(R.g(""), getStringOrEmpty(pushBase, StringDecoder.decode("")) );
                commonData.put(R.g(""), sendDttm);

                commonData.put(StringDecoder.decode(""), R.g(""));
                commonData.put(StringDecoder.decode(""), getStringOrEmpty(pushBase, R.g("")));
                commonData.put(StringDecoder.decode(""), traceId);

                commonData.put(R.g(""), getStringOrEmpty(msgObj, StringDecoder.decode("")));
                commonData.put(R.g(""), message_id);
                commonData.put(StringDecoder.decode(""), title);

                // Extra fields are added only for one click action, before body is put.
                if( R.g("").equalsIgnoreCase(clickAction)) {
                    commonData.put(StringDecoder.decode(""), R.g(""));
                    commonData.put(StringDecoder.decode(""),  R.g(""));
                    commonData.put(StringDecoder.decode(""), getStringOrEmpty(msgObj, R.g("")));
                    commonData.put(StringDecoder.decode(""), getStringOrEmpty(msgObj, R.g("")));
                    commonData.put(StringDecoder.decode(""), getStringOrEmpty(msgObj, R.g("")));
                }

                commonData.put(StringDecoder.decode(""), body);

                if(clickAction.equalsIgnoreCase(R.g(""))) {
                    pushUrl = StringDecoder.decode("")+envValue;
                    String string1 = R.g("")+getStringOrEmpty(msgObj, StringDecoder.decode(""))+R.g("")+getStringOrEmpty(msgObj, StringDecoder.decode(""))+R.g("");
                    pushUrlEncLink = StringDecoder.decode("")+URLEncoder.encode(string1, R.g(""))+StringDecoder.decode("")+envValue+R.g("");

                    String string2 = StringDecoder.decode("")+getStringOrEmpty(msgObj, R.g(""))+StringDecoder.decode("")+title;
                    intentArg = R.g("")+URLEncoder.encode(string2, StringDecoder.decode(""))+R.g("")+envValue+StringDecoder.decode("");

                    Log.i(logTag, R.g("")+pushUrlEncLink);
                    Log.i(logTag, StringDecoder.decode("")+intentArg);
                }
            } else {
                String popDiv = getStringOrEmpty(msgObj, R.g(""));
                if(popDiv.equalsIgnoreCase(StringDecoder.decode(""))) {
                    pushType = R.g("");
                    commonData.put(StringDecoder.decode(""), R.g(""));
                    commonData.put(StringDecoder.decode(""), getStringOrEmpty(msgObj, R.g("")) );
                } else if(popDiv.equalsIgnoreCase(StringDecoder.decode(""))){
                    pushType = R.g("");
                    commonData.put(StringDecoder.decode(""), R.g(""));
                    commonData.put(StringDecoder.decode(""), getStringOrEmpty(msgObj, R.g("")) );
                } else if(popDiv.equalsIgnoreCase(StringDecoder.decode(""))){
                    pushType = R.g("");
                    commonData.put(StringDecoder.decode(""), R.g(""));
                } else if(popDiv.equalsIgnoreCase(StringDecoder.decode(""))){
                    pushType = R.g("");
                    commonData.put(StringDecoder.decode(""), R.g(""));
                } else if(popDiv.equalsIgnoreCase(StringDecoder.decode(""))){
                    pushType = R.g("");
                    commonData.put(StringDecoder.decode(""), R.g(""));
                } else if(popDiv.equalsIgnoreCase(StringDecoder.decode(""))){
                    pushType = R.g("");
                    commonData.put(StringDecoder.decode(""), R.g(""));
                } else if(popDiv.equalsIgnoreCase(StringDecoder.decode(""))){
                    pushType = R.g("");
                    commonData.put(StringDecoder.decode(""), R.g(""));
                } else if(popDiv.equalsIgnoreCase(StringDecoder.decode(""))){
                    pushType = R.g("");
                    commonData.put(StringDecoder.decode(""), R.g(""));
                } else if(popDiv.equalsIgnoreCase(StringDecoder.decode(""))){
                    pushType = R.g("");
                    commonData.put(StringDecoder.decode(""), R.g(""));
                }

                // Fields common to every popDiv case, written after the case-specific ones.
                commonData.put(StringDecoder.decode(""), pushType);
                commonData.put(R.g(""), getStringOrEmpty(pushBase, StringDecoder.decode("")));
                commonData.put(R.g(""), getStringOrEmpty(msgObj, StringDecoder.decode("")));
                commonData.put(R.g(""), getStringOrEmpty(msgObj, StringDecoder.decode("")));

                commonData.put(R.g(""), traceId);
                commonData.put(StringDecoder.decode(""), message_id);
                commonData.put(R.g(""), title);
                commonData.put(StringDecoder.decode(""), body);
            }

            // commonData goes in through toString(), so a reader of the payload must parse that
            // field a second time.
            result = new JSONObject();
            result.put(R.g(""), msgType);
            result.put(StringDecoder.decode(""), clickAction);
            result.put(R.g(""), pushUrl);
            result.put(StringDecoder.decode(""), pushUrlEncLink);
            result.put(R.g(""), intentArg);

            result.put(StringDecoder.decode(""), traceId);

            result.put(R.g(""), commonData.toString());

            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs for the first intent and for each later one. It parses the string extra, takes a nested
     * object and requires one field in it; a missing field, a null payload or a parse error
     * finishes the activity.
     */
    private void handleIntent(Intent intent) {

        String jsonStr = null;

        if (intent == null) {
            finish();
        }

        Intent newIntent = intent;
        jsonStr = newIntent.getStringExtra(R.g(""));

        try {
            JSONObject json = new JSONObject(jsonStr);
            JSONObject msg = json.getJSONObject(StringDecoder.decode(""));
            if (msg.has(R.g(""))) {
                payload = buildPayload(msg);

                // On a repeated intent this calls showWebView again, which sets the layout anew
                // and loads a new WebView.
                if (payload != null) {
                    showWebView();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Inflates the layout and turns on JavaScript. It installs a PushPopupWebClient (second
     * argument null) and sets a transparent background with a software layer before loading the
     * server URL.
     */
    private void showWebView() {
        setContentView(com.syneno.bdr.R.layout.activity_fpms_webview);

        WebView theWebPage = (WebView) findViewById(com.syneno.bdr.R.id.webView);
        WebSettings webSettings = theWebPage.getSettings();
        webSettings.setJavaScriptEnabled(true);

        theWebPage.setWebViewClient(new PushPopupWebClient(this, null));

        // Page scripts can reach the JsAction object, built with this activity, under the given
        // name.
        theWebPage.addJavascriptInterface(new JsAction(this), StringDecoder.decode(""));
        theWebPage.setBackgroundColor(Color.TRANSPARENT);
        theWebPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        theWebPage.loadUrl(AppConfig.serverBaseUrl+R.g(""));
    }

    // Returns the value for the key with two replacements applied, or an empty string if absent or unreadable.
    private String getStringOrEmpty(JSONObject json, String key) {
        try {
            if (json.has(key)) {
                // replaceAll reads its first argument as a regular expression, and the second
                // replacement runs on the output of the first. A JSONException from getString is
                // swallowed, giving "".
                return json.getString(key).replaceAll(R.g(""), StringDecoder.decode("")).replaceAll(R.g(""), StringDecoder.decode(""));
            }
        } catch (JSONException ignored) {
        }
        return "";
    }

    /**
     * Pairs with the registration in onCreate, which happens even when the activity finished
     * early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * setIntent is not called, so getIntent() still returns the first intent, while payload takes
     * the new one's result.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        Log.w(logTag, StringDecoder.decode(""));
        handleIntent(intent);
    }

    /**
     * Returns whatever the latest handleIntent left, which may be null if building failed.
     */
    public static String getPayload(PushPopupActivity activity) {
        return activity.payload;
    }

    /**
     * Gives other classes the same tag this activity logs under.
     */
    public static String getLogTag(PushPopupActivity activity) {
        return activity.logTag;
    }
}
