/*
 * Item click handler for GenderSelectDialog that reports the chosen row through the dialog's
 * listener. It leaves closing the dialog to that listener.
 */
package app.core;

import android.arch.lifecycle.livedata.core.R;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

public class GroupItemClickListener implements AdapterView.OnItemClickListener {
	public final GenderSelectDialog dialog;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A new bundle replaces dialog.extras on every click, so no value from an earlier choice
		// carries over.
		this.dialog.extras = new Bundle();
		// The stored value is 1-based: the first row, position 0, is reported as 1.
		this.dialog.extras.putInt(R.g(""), position + 1);
		this.dialog.listener.onResult(true, this.dialog, this.dialog.extras);
	}

	public GroupItemClickListener(GenderSelectDialog dialog) {
		super();
		this.dialog = dialog;
	}
}
