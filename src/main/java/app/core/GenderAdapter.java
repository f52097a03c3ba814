/*
 * Feeds GenderSelectDialog's static genderLabels array into a list view: the count and items come
 * straight from that array, and each row shows the label's string resource, with the divider
 * hidden under the last row. Rows are recycled through a ListItemHolder stored as the view's tag.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syneno.bdr.R;

public class GenderAdapter extends BaseAdapter {
    private Context context;

    public final GenderSelectDialog genderList;

    public GenderAdapter(GenderSelectDialog genderList, Context context) {
        super();
        this.genderList = genderList;

        this.context = context;
    }

    @Override
    public int getCount() {
        return GenderSelectDialog.genderLabels.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the array entry itself, which getView treats as a string resource id.
        return GenderSelectDialog.genderLabels[position];
    }

    @Override
    public long getItemId(int id) {
        // Every row reports id 0, so only the position tells rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder v;
        if (convertView != null) {
            v = (ListItemHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.layout_gender_item, null);
            v = new ListItemHolder(this);
            v.titleView = (TextView) convertView.findViewById(R.id.tvGender);
            v.rootView = convertView.findViewById(R.id.divider);
            convertView.setTag(v);
        }

        // Visibility is set in both branches because a recycled row may come from the last
        // position with its divider hidden. For example, with three labels only position 2 hides
        // it.
        if (position == GenderSelectDialog.genderLabels.length - 1) {
            v.rootView.setVisibility(View.GONE);
        } else {
            v.rootView.setVisibility(View.VISIBLE);
        }
        v.titleView.setText(context.getString(GenderSelectDialog.genderLabels[position]));

        return convertView;
    }
}
