package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syneno.bdr.comm.ui.ActivitySearch;

import java.util.ArrayList;

/**
 * Result list of the search screen: shows the list of the chosen category (courses for category 1, travel items
 * for category 5, the region search results otherwise), one name a row.
 */
public class SearchResultAdapter extends BaseAdapter {
	public final ActivitySearch activity;

	public SearchResultAdapter(ActivitySearch activity) {
		this.activity = activity;
	}

	private ArrayList items() {
		int category = ActivitySearch.getCurrentCategory(activity);
		if (category == 1) {
			return ActivitySearch.getCourseItems(activity);
		} else if (category == 5) {
			return ActivitySearch.getTravelItems(activity);
		}
		return ActivitySearch.getItemList(activity);
	}

	@Override
	public int getCount() {
		return items().size();
	}

	@Override
	public Object getItem(int position) {
		return items().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
		Object item = getItem(position);
		if (item instanceof FormItem) {
			view.setText(((FormItem) item).getName());
		} else if (item instanceof TravelSearchItem) {
			view.setText(((TravelSearchItem) item).getUserName());
		} else {
			view.setText(((SocialUserData) item).getUserKey());
		}
		return view;
	}
}
