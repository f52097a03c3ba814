package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syneno.bdr.R;

import java.util.ArrayList;

public class GoalManagementAdapter extends BaseAdapter {

	private ArrayList<StringRecord> items;
	private LayoutInflater inflater;
	private Context context;
	public final GoalListFragment owner;

	public GoalManagementAdapter(GoalListFragment owner, Context context, ArrayList<StringRecord> items) {
		super();
		this.owner = owner;
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) this.context.getSystemService(com.kakao.util.R.g(""));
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
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		GoalViewHolder holder;
		
		if (view == null) {
			view = inflater.inflate(R.layout.layout_goal_management_item, null);
			holder = new GoalViewHolder(this, view);
			view.setTag(holder);
		} else {
			holder = (GoalViewHolder) view.getTag();
		}
		
		StringRecord infoBean = items.get(position);
		// the category key selects the icon
		if (infoBean.getFirst().equals(com.kakao.util.R.g(""))) {
			holder.icon.setImageResource(R.drawable.ico_maximum);
			holder.summary.setText(new StringBuilder(android.support.asynclayoutinflater.R.g("")).append(infoBean.getFourth()).toString());
		} else if (infoBean.getFirst().equals(com.kakao.util.R.g(""))) {
			holder.icon.setImageResource(R.drawable.ico_climbing);
			holder.summary.setText(infoBean.getFourth());
		} else {
			holder.icon.setImageResource(R.drawable.ico_weight);
			holder.summary.setText(new StringBuilder(android.support.asynclayoutinflater.R.g("")).append(infoBean.getFourth()).toString());
		}
		
		holder.term.setText(infoBean.getFifth());
		return view;
	}

}
