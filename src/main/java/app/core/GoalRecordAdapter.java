/*
 * ListView adapter for the goal record list. Each row shows a status bullet, a status text and a
 * colour chosen from the record's third field, plus summary and term text from its fourth and
 * fifth fields. Each row also gets a click listener that matches its status. Rows are recycled
 * through a GoalRecordViewHolder kept in the view's tag, and the owning fragment is exposed as
 * host for those listeners.
 */
package app.core;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syneno.bdr.R;

import java.util.ArrayList;

public class GoalRecordAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<StringRecord> items;
	private LayoutInflater inflater;
	public final GoalRecordFragment host;
	
	/**
	 * The list is accepted untyped but read as StringRecord, so every element must be a
	 * StringRecord or getView throws ClassCastException. The list is kept, not copied, so the
	 * caller's changes show on the next refresh.
	 */
	public GoalRecordAdapter(GoalRecordFragment host, Context context, ArrayList barcodeList){				
		this.host = host;
		this.context = context;
		this.items = barcodeList;
		
		inflater = (LayoutInflater)this.context.getSystemService(RouteJsonParser.xorDecode(""));
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Always 0; row ids are not used to tell rows apart.
		return 0;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoalRecordViewHolder holder = null;
		
		// A row is inflated and its holder stored in the tag only when no recycled view is given;
		// otherwise the holder is taken back from the tag.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.layout_goal_record_view_item, null);			
			
			holder = new GoalRecordViewHolder(this, convertView);
			
			convertView.setTag(holder);
		}
		else{
			holder = (GoalRecordViewHolder)convertView.getTag();
		}
		
		StringRecord historyRecord = items.get(position);

		//진행상태
		if(com.kakao.auth.R.g("").equals(historyRecord.getThird())){
			holder.indicatorImage.setImageResource(R.drawable.bul_gray);
			holder.indicatorText.setText(R.string.text_goal_retry);
			holder.indicatorText.setTextColor(ContextCompat.getColor(context, R.color.color_dk_gray));
			holder.itemView.setOnClickListener(new GoalSettingClickListener(this, historyRecord));
		} else if(RouteJsonParser.xorDecode("").equals(historyRecord.getThird())){
			holder.indicatorImage.setImageResource(R.drawable.bul_red);
			holder.indicatorText.setText(R.string.text_goal_progress);
			holder.indicatorText.setTextColor(ContextCompat.getColor(context, R.color.color_tk_red));
			holder.itemView.setOnClickListener(new InProgressGoalClickListener(this, historyRecord));
		} else if(com.kakao.auth.R.g("").equals(historyRecord.getThird())){
			holder.indicatorImage.setImageResource(R.drawable.bul_blue);
			holder.indicatorText.setText(R.string.text_goal_success);
			holder.indicatorText.setTextColor(ContextCompat.getColor(context, R.color.color_tk_blue));
			holder.itemView.setOnClickListener(new SucceededGoalClickListener(this, historyRecord));
		}
		
		holder.summaryText.setText(historyRecord.getFourth());
		holder.termText.setText(historyRecord.getFifth());
		
		return convertView;
	}
	
}
