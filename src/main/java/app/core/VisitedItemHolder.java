/*
 * View holder for a visited-route row. It keeps its adapter and the row's text and image views,
 * all filled in by the code that creates it.
 */
package app.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class VisitedItemHolder {
	public final VisitedListAdapter host;
	public TextView timeView;
	public TextView nameView;
	public TextView distanceView;
	public TextView dateView;
	public TextView infoView;
	public ImageView iconView;
	public ImageView photoView;
	public RelativeLayout difficultyView;
	
	public VisitedItemHolder(VisitedListAdapter paramAdapter) {
		this.host = paramAdapter;
	}
}
