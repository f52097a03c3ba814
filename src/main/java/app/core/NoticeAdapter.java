/*
 * List adapter that renders GoalData items as notice rows and recycles each row's views through a
 * holder kept in the view's tag. The activity's selected type decides which item fields fill the
 * title, date and icon. Type 101 uses one set of fields and picks between two icons; every other
 * type uses a second set and a fixed icon. The item list is the caller's own, stored as passed.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityNotice;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NoticeAdapter extends BaseAdapter {
    private static final int TYPE_DONE = 204;
    private static final int TYPE_ING = 203;
    private static final int TYPE_NEW = 201;
    private static final int TYPE_NOTICE = 202;

    public NoticeAdapter(ActivityNotice notice, Context context,
                         ArrayList<GoalData> items) {
        super();
        this.notice = notice;
        this.context = context;
        this.items = items;
        // The inflater is fetched once from the context's system services and reused for every new
        // row.
        this.inflater = (LayoutInflater) this.context
                .getSystemService(android.support.compat.R.g(
                        ""));
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int arg0) {
        return this.items.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        View v = arg1;
        NoticeViewHolder holder;

        // A null convertView means there is no row to recycle: a new one is inflated and its
        // holder stored as the tag. Otherwise the tagged holder is reused and no new holder is
        // built.
        if (v == null) {

            // With a null parent, the layout_ params on the row's root are not applied.
            v = this.inflater.inflate(R.layout.layout_notice_item,
                    null);

            holder = new NoticeViewHolder(this, v);
            v.setTag(holder);
        } else {
            holder = (NoticeViewHolder) v.getTag();
        }

        GoalData item = this.items.get(arg0);

        // Only type 101 takes this branch; any other value goes to the else branch.
        if (ActivityNotice.getSelectedType(notice) == 101) {
            try {
                // Titles are stored URL-encoded and decoded with a named charset. If that charset
                // is unsupported, the stack trace is printed and the title view keeps its old
                // text, which on a recycled row is the previous item's title.
                String title = URLDecoder.decode(item.getTime(),
                        com.facebook.login.R.g(""));
                holder.titleView.setText(title);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // A suffix is appended to the goal name before the date conversion runs.
            holder.dateView.setText(InputUtils
                    .convertDateOne(new StringBuilder().insert(0,
                            item.getGoalName())
                            .append(android.support.compat.R.g("")).toString()));

            // The match ignores case, and a null start date compares false, which selects the
            // notice icon.
            if (com.facebook.login.R.g("").equalsIgnoreCase(
                    item.getStartDate())) {
                holder.statusIcon.setBackgroundResource(R.drawable.icon_alrim_new);
            } else {
                holder.statusIcon
                        .setBackgroundResource(R.drawable.icon_alrim_notice);
            }
        } else {
            try {
                String title = URLDecoder.decode(item.getMemo(),
                        android.support.compat.R.g(""));
                holder.titleView.setText(title);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // For other types the date text joins the key, a separator and the target count.
            holder.dateView.setText(new StringBuilder().insert(0, item.getKey())
                    .append(com.facebook.login.R.g(""))
                    .append(item.getTargetCount()).toString());
            holder.statusIcon.setBackgroundResource(R.drawable.icon_alrim_ing);
        }

        return v;
    }

    /**
     * Formats the current time with a decoded pattern, using the default locale and time zone.
     */
    private String getCurrentDate() {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
                android.support.compat.R.g(""));
        Date currentTime = new Date();

        return mSimpleDateFormat.format(currentTime);
    }

    private Context context;
    private LayoutInflater inflater;

    public final ActivityNotice notice;
    private ArrayList<GoalData> items;
}
