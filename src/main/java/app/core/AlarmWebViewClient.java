/*
 * Routes link navigation inside an alarm-detail WebView. Each URL is logged and then tested
 * against a chain of prefixes. Depending on the match, it is handed to another activity through an
 * Intent, rewritten and reloaded in the same view, or loaded normally. When a page finishes
 * loading, the owning activity's static loadAlarmPage hook is called with that activity.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syneno.bdr.comm.ui.fpms.AlramDetailActivity;
import com.syneno.bdr.comm.ui.fpms.utils.JsAction;

public class AlarmWebViewClient extends WebViewClient {

    private AlarmWebViewClient(AlramDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The marker argument is never stored; this constructor only delegates to the private one.
     */
    public AlarmWebViewClient(AlramDetailActivity activity, AccessMarker marker) {
        this(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        AppLogger.debug(new StringBuilder()
                .insert(0, JsonUtil.xorTransform(""))
                .append(url).toString());

        // Prefixes are tested in this order, so a URL that matches an earlier prefix never reaches
        // the later branches.
        if (url.startsWith(JsAction.decodeString(""))) {
            activity.startActivity(new Intent(JsonUtil.xorTransform(""),
                    Uri.parse(url)));
        } else if (url.startsWith(JsAction.decodeString(""))) {
            view.loadUrl(url.replace(JsonUtil.xorTransform(""), ""));
        } else if (url.startsWith(JsAction.decodeString(""))) {
            // An activity starts only if the URL left after removing a substring matches a further
            // prefix; otherwise nothing is launched, yet true is still returned.
            String fUrl = url.replace(JsonUtil.xorTransform(""), "");

            if (fUrl.startsWith(JsAction.decodeString(""))) {
                activity.startActivity(new Intent(JsonUtil.xorTransform(""),
                        Uri.parse(fUrl)));
            }
        } else {
            // An unmatched URL is loaded explicitly and false is returned, so the WebView also
            // carries out its own loading.
            view.loadUrl(url);
            return false;
        }

        // Returning true tells the WebView that the URL was handled here.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        AppLogger.debug(new StringBuilder().insert(0,
                JsAction.decodeString(""))
                .append(url).toString());

        AlramDetailActivity.loadAlarmPage(activity);
    }

    public final AlramDetailActivity activity;
}
