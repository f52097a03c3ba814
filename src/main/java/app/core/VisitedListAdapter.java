/*
 * List adapter for the visited-routes screen. Each row shows a formatted name, a unit, a distance,
 * a date and a difficulty icon and text, all taken from one FormItem. Rows are inflated once and
 * reused through a VisitedViewHolder stored as the view's tag.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.trecking.ButtonActions;
import com.syneno.bdr.comm.ui.ActivityTreckingVisited;

import java.util.ArrayList;

public class VisitedListAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<FormItem> items;
	public final ActivityTreckingVisited activity;
	public VisitedListAdapter(ActivityTreckingVisited paramActivity, Context paramContext, ArrayList<FormItem> paramList) {
		
		activity = paramActivity;
		
		context = paramContext;
		items = paramList;
		// The inflater comes from the system service named by a decoded string.
		inflater = (LayoutInflater) context.getSystemService(kr.co.cynenia.fpms.sdk.R.g(""));
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}
	
	@Override
	public long getItemId(int arg0) {
		// Every row reports id 0.
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VisitedViewHolder viewHolder = null;
		// A recycled view already carries its holder in the tag, so inflation and view lookups
		// happen only for new rows.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_trecking_visited_item, null);
			
			viewHolder = new VisitedViewHolder(this,convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (VisitedViewHolder) convertView.getTag();
		}
		FormItem info = items.get(position);
		viewHolder.dateText.setText(InputUtils.formatName(info.getName()));
		viewHolder.titleText.setText(info.getUnit());
		// The note must parse as a float; otherwise parseFloat throws and the row cannot be drawn.
		float dis = Float.parseFloat(info.getNote());
		String disvalue = info.getNote();
		
		// Below 1000, the note's own text is shown with one suffix. Otherwise the value is divided
		// by 1000 and shown with another suffix, so "2500" shows as 2.5.
		if (dis < 1000) {
			viewHolder.distanceText.setText(disvalue + ButtonActions.unscramble(""));
		} else {
			viewHolder.distanceText.setText((dis / 1000) + kr.co.cynenia.fpms.sdk.R.g(""));
		}
		viewHolder.likeText.setText(info.getDate());
		viewHolder.difficultyIcon.setImageResource(AppUtils.getLevelIconRes((info.getValue())));
		String levelStr = String.format(activity.getString(R.string.text_difficult_format), activity.getString(AppUtils.getDifficultyStringRes(info.getValue())));
		viewHolder.difficultyText.setText(levelStr);
		
		return convertView;
	}
	
}
