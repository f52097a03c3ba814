/*
 * Adapter that styles each spinner row from a parallel AuthRequest array. Each row gets the item's
 * type text, centred black 15sp text, an icon from the item's code with 5dp padding, and a
 * distinct background on the last row.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syneno.bdr.R;

import java.util.List;

public class GuideSpinnerAdapter extends ArrayAdapter<AuthRequest> {
    public final SocialLoginHelper parent;
    /**
     * Indexed by row position, so it must be at least as long as the objects array given to the
     * superclass.
     */
    public final AuthRequest[] items;
    /**
     * Only its size is used, to spot the last row.
     */
    public final List list;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the row, and text1 is then restyled on every call,
        // since recycled rows keep earlier styling.
        View row = super.getView(position, convertView, parent);
        TextView tv = (TextView)row.findViewById(android.R.id.text1);
        tv.setText(items[position].type);
        // -16777216 is 0xFF000000, opaque black; gravity 17 is Gravity.CENTER.
        tv.setTextColor(-16777216);
        tv.setTextSize(15.0F);
        tv.setGravity(17);
        // The last position of list gets the cancel background and every other row the account
        // background, so list.size() should match the row count.
        if(position == this.list.size() - 1) {
            tv.setBackgroundResource(R.drawable.kakao_cancel_button_background);
        } else {
            tv.setBackgroundResource(R.drawable.kakao_account_button_background);
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(this.items[position].code, 0, 0, 0);
        // 5dp converted to pixels and rounded: density 3 gives (int)(15 + 0.5) = 15.
        tv.setCompoundDrawablePadding((int)(5.0F * this.getContext().getResources().getDisplayMetrics().density + 0.5F));
        return row;
    }

    public GuideSpinnerAdapter(SocialLoginHelper parent, Context context, int resource, int textViewResourceId, AuthRequest[] objects, AuthRequest[] items, List list) {
        super(context, resource, textViewResourceId, objects);
        this.parent = parent;
        this.items = items;
        this.list = list;
    }
}
