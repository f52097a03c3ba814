/*
 * Holds the views of one notice row: status icon, title and date. They are found once in the
 * constructor so the code that binds rows can reuse them.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneno.bdr.R;

public class NoticeViewHolder {

    public final NoticeAdapter notice;
    public View view;
    public ImageView statusIcon;
    public TextView titleView;
    public TextView dateView;

    /**
     * noticeView must be inflated from a layout containing these three ids, or the fields end up
     * null.
     */
    public NoticeViewHolder(NoticeAdapter noticeAdapter, View noticeView) {
        this.notice = noticeAdapter;
        this.view = noticeView;
        this.statusIcon = (ImageView) noticeView.findViewById(R.id.ivNoticeStatus);
        this.titleView = (TextView) noticeView.findViewById(R.id.tvNoticeTitle);
        this.dateView = (TextView) noticeView.findViewById(R.id.tvNoticeDate);
    }
}
