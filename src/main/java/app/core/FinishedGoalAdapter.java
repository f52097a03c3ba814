package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityFinishedGoalSetting;

import java.util.ArrayList;

public class FinishedGoalAdapter extends BaseAdapter {

	private ArrayList<FinishedGoalCourse> goals;
	private Context context;
	public final ActivityFinishedGoalSetting activity;

	public FinishedGoalAdapter(ActivityFinishedGoalSetting activity, Context context, ArrayList<FinishedGoalCourse> goals) {
		this.activity = activity;
		this.context = context;
		this.goals = goals;
	}

	@Override
	public int getCount() {
		return goals.size();
	}

	@Override
	public Object getItem(int position) {
		return goals.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		PopupViewHolder holder;

		if (convertView != null) {
			holder = (PopupViewHolder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.layout_finished_goal_item, null);

			holder = new PopupViewHolder(this);
			holder.headerView = (TextView) convertView.findViewById(R.id.tvFinishedGoalTitle);
			holder.countView = (TextView) convertView.findViewById(R.id.tvFinishedGoalDistance);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.tvFinishedGoalDifficulty);
			holder.detailView = (TextView) convertView.findViewById(R.id.tvFinishedGoalTime);
			holder.iconView = (ImageView) convertView.findViewById(R.id.ivFinishedGoalDifficulty);
			holder.actionButton = (ImageButton) convertView.findViewById(R.id.ibtnFinishedGoalMore);
			holder.footerLayout = (LinearLayout) convertView.findViewById(R.id.llFinishedGoalCancelBtn);
			holder.buttonBar = (LinearLayout) convertView.findViewById(R.id.llTrackingStartBtn);
			holder.bodyLayout = (LinearLayout) convertView.findViewById(R.id.llDetailBtn);
			holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.llDeleteBtn);
			holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.rlFinishedGoalMenu);

			holder.actionButton.setTag(holder.rootLayout);
			holder.footerLayout.setTag(holder.rootLayout);
			
			convertView.setTag(holder);
		}

		if (holder.rootLayout.getVisibility() == View.VISIBLE) {
			ExpandAnimation anim = new ExpandAnimation(activity, holder.rootLayout, 100);
			holder.rootLayout.startAnimation(anim);
		}

		holder.headerView.setText(goals.get(position).getNickname());
		holder.countView.setText(goals.get(position).getAge());
		holder.detailView.setText(goals.get(position).getGender());
		
		String difficult = null;
		String pphone = goals.get(position).getPhone();
		
		if(pphone.equals(StringUnscrambler.unscramble(""))) {
			difficult = String.format(activity.getString(R.string.text_difficult_format), activity.getString(R.string.text_difficult_high));
			holder.iconView.setImageResource(R.drawable.ico_level_high);
		} else if(pphone.equals(BaseApiResponse.decodeString(""))) {
			difficult = String.format(activity.getString(R.string.text_difficult_format), activity.getString(R.string.text_difficult_mid));
			holder.iconView.setImageResource(R.drawable.ico_level_normal);
		} else {
			difficult = String.format(activity.getString(R.string.text_difficult_format), activity.getString(R.string.text_difficult_low));
			holder.iconView.setImageResource(R.drawable.ico_level_low);
		}
	
		holder.subtitleView.setText(difficult);

		GoalItemClickListener listener = new GoalItemClickListener(this, position);
		
		holder.actionButton.setOnClickListener(listener);
		holder.footerLayout.setOnClickListener(listener);
		holder.buttonBar.setOnClickListener(listener);
		holder.bodyLayout.setOnClickListener(listener);
		holder.contentLayout.setOnClickListener(listener);

		return convertView;
	}
	
	public static ArrayList<FinishedGoalCourse> getGoals(FinishedGoalAdapter adapter) {
		return adapter.goals;
	}
	
}
