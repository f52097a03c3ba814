package app.core;

import android.support.documentfile.R;

import com.syneno.bdr.comm.ui.ActivityNoticeDetail;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class NoticeDetailTask implements DataSource {

    public final ActivityNoticeDetail activity;

    public NoticeDetailTask(ActivityNoticeDetail argument) {
        activity = argument;
    }

    @Override
    public BaseApiResponse fetch(String... params) throws ApiException {

        return ApiFactory.getDefaultService().getNoticeDetail(R.g("") + ActivityNoticeDetail.getNoticeItem(activity).getGroupId() + BaseApiResponse.decode("") + ActivityNoticeDetail.getNoticeItem(activity).getBoardId() + R.g("") + ActivityNoticeDetail.getNoticeItem(activity).getItemId());


    }

    @Override
    public void save(BaseApiResponse var1) {
        ActivityNoticeDetail.setRequestHolder(activity, (ArticleInfo) var1);

        String src, date;
        try {
            ActivityNoticeDetail.getTitleView(activity).setText(URLDecoder.decode((ActivityNoticeDetail.getRequestHolder(activity).getTitle()), BaseApiResponse.decode("")));


            src = URLDecoder.decode((ActivityNoticeDetail.getRequestHolder(activity).getDescription()));
            date = src.substring(0, 8);
            date = src.substring(8, src.length());
            ActivityNoticeDetail.getDateView(activity).setText(InputUtils.convertDateOne(src) + R.g("") + InputUtils.convertDateTwo(date));
            ActivityNoticeDetail.getContentsView(activity).setText(URLDecoder.decode((ActivityNoticeDetail.getRequestHolder(activity).getSubtitle()), BaseApiResponse.decode("")));

            src = R.g("") + URLDecoder.decode((ActivityNoticeDetail.getRequestHolder(activity).getSubtitle()), BaseApiResponse.decode("")) + R.g("");
            ActivityNoticeDetail.getWebView(activity).loadDataWithBaseURL(BaseApiResponse.decode(""), src, R.g(""), BaseApiResponse.decode(""), null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
