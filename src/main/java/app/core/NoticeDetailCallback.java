package app.core;

import android.support.print.R;

import com.syneno.bdr.comm.trecking.mapviewer.NMapPOIflagType;
import com.syneno.bdr.comm.ui.ActivityNoticeDetail;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Loads one notice for ActivityNoticeDetail. fetch builds a query string around the notice item's
 * subtitle and sends it through the API client. save stores the reply on the activity as
 * SessionData, then URL-decodes its fields into the title, date and content views and a WebView.
 * Every decode reads the reply back through getLoadTask, so setLoadTask must run first.
 */
public class NoticeDetailCallback implements DataSource {
    public final ActivityNoticeDetail activity;

    public NoticeDetailCallback(ActivityNoticeDetail activity) {
        this.activity = activity;
    }

    public BaseApiResponse fetch(String... params) throws ApiException {
        return ApiFactory.getClient().query(new StringBuilder(R.g("")).append(ActivityNoticeDetail.getNoticeItem(activity).getSubtitle()).append(NMapPOIflagType.g("")).toString());
    }

    public void save(BaseApiResponse response) {
        // The cast requires a SessionData reply; any other subtype throws ClassCastException
        // before any view changes.
        ActivityNoticeDetail.setLoadTask(activity, (SessionData) response);
        try {
            ActivityNoticeDetail.getTitleView(activity).setText(URLDecoder.decode(ActivityNoticeDetail.getLoadTask(activity).getNotes(), R.g("")));
            // The date text joins the decoded code, a separator and the decoded label. The label
            // uses the one-argument URLDecoder.decode, which uses the platform default charset
            // instead of a named one.
            ActivityNoticeDetail.getDateView(activity).setText(new StringBuilder(URLDecoder.decode(ActivityNoticeDetail.getLoadTask(activity).getCode(), NMapPOIflagType.g(""))).append(R.g("")).append(URLDecoder.decode(ActivityNoticeDetail.getLoadTask(activity).getLabel())).toString());
            ActivityNoticeDetail.getContentsView(activity).setText(URLDecoder.decode(ActivityNoticeDetail.getLoadTask(activity).getSubtitle(), NMapPOIflagType.g("")));
            // The decoded subtitle is wrapped between two strings and loaded with a base URL, MIME
            // type and encoding; the history URL is null.
            ActivityNoticeDetail.getWebView(activity).loadDataWithBaseURL(NMapPOIflagType.g(""), new StringBuilder(R.g("")).append(URLDecoder.decode(ActivityNoticeDetail.getLoadTask(activity).getSubtitle(), NMapPOIflagType.g(""))).append(R.g("")).toString(), R.g(""), NMapPOIflagType.g(""), null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
