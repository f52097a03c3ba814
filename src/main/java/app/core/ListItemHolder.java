/*
 * Row view holder that remembers its adapter; rootView and titleView are filled in by whoever
 * creates it.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

public class ListItemHolder {
	public final GenderAdapter parent;
	public View rootView;
	public TextView titleView;
	
	public ListItemHolder(GenderAdapter paramListAdapter) {
		
		parent = paramListAdapter;
	}
}
