package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

/** The tracking screen's list of the ride's figures: TrackingViewUpdater adds a row a report while the ride is recorded. */
public class TrackingRowAdapter extends ArrayAdapter<String> {

	public TrackingRowAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1);
	}

	public void addItem(String[] row) {
		add(TextUtils.join(" ", row));
	}
}
