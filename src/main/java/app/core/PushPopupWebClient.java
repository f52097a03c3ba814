package app.core;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.login.R;
import com.syneno.bdr.comm.ui.fpms.popup.PushPopupActivity;

/**
 * 푸시 팝업의 WebView 클라이언트
 *
 * 팝업 WebView 페이지 로딩이 완료되면
 * 팝업 데이터를 붙인 URL을 로드합니다.
 *
 */
public class PushPopupWebClient extends WebViewClient {
    public final PushPopupActivity popupActivity;

    private PushPopupWebClient(PushPopupActivity p) {
        this.popupActivity = p;
    }

    public PushPopupWebClient(PushPopupActivity p, AccessTag tag) {
        this(p);
    }

    // 페이지 로드 완료 시 팝업 데이터를 붙인 URL 로드
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Log.d(PushPopupActivity.getLogTag(this.popupActivity), ExtraKeys.decode("") + url);

        webView.loadUrl(R.g("") + PushPopupActivity.getPayload(this.popupActivity) + ExtraKeys.decode(""));
    }
    // URL 오버라이드 시 같은 WebView에서 페이지 로드
    public boolean shouldOverrideUrlLoading(WebView viewweb, String uirhttps) {
        viewweb.loadUrl(uirhttps);
        return true;
    }
}
