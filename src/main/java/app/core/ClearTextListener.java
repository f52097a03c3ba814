/*
 * Touch handler from PasswordEditDialog that, when the finger lifts, empties the current password
 * field and opens the dialog's filter input with a 15-character limit.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public class ClearTextListener implements View.OnTouchListener {
	public final PasswordEditDialog owner;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The keyboard is hidden for every touch event, not just the lift.
		AppUtils.hideKeyboard(v);
		// Action 1 is MotionEvent.ACTION_UP; returning true consumes it, while false for other
		// actions lets the view handle them.
		if(event.getAction() == 1) {
			PasswordEditDialog.getCurrentPasswordInput(this.owner).setText("");
			// The description and max length are set before onNFilter so the filter opens already
			// configured.
			PasswordEditDialog.getFilter(this.owner).setDesc(JsonUtil.xorTransform(""));
			PasswordEditDialog.getFilter(this.owner).setMaxLength(15);
			PasswordEditDialog.getFilter(this.owner).onNFilter(v, 6868156910171058480L, 1);
			return true;
		}

		return false;
	}

	public ClearTextListener(PasswordEditDialog owner) {
		super();
		this.owner = owner;
	}
}
