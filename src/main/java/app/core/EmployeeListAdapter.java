package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syneno.bdr.R;

import java.util.ArrayList;

public class EmployeeListAdapter extends BaseAdapter {
    public final InviteEmployeeDialog listener;
    private Context context = null;
    private ArrayList<TripInfo> items = null;

    public EmployeeListAdapter(InviteEmployeeDialog listener, Context context, ArrayList<TripInfo> items) {
        this.listener = listener;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        EmployeeViewHolder holder = null;

        if (convertView != null) {
            // 구조를 변경하지 않아도 이전에 맵핑해 둔 UI 재사용 가능
            holder = (EmployeeViewHolder) convertView.getTag();
        } else {
            // 기본 구조 구성
            convertView = View.inflate(context, R.layout.layout_invite_employee_item, null);

            holder = new EmployeeViewHolder(this);
            holder.labelView = (TextView) convertView.findViewById(R.id.tvBranchName);
            holder.dateView = (TextView) convertView.findViewById(R.id.tvEmpNo);
            holder.valueView = (TextView) convertView.findViewById(R.id.tvEmpName);

            convertView.setTag(holder);
        }

        holder.labelView.setText(items.get(position).getTitle());
        holder.valueView.setText(items.get(position).getDetail());
        holder.dateView.setText(items.get(position).getSubtitle());
        return convertView;
    }
}
