/*
 * Switches the find-account screen between ID lookup and password lookup. ID lookup hides the
 * optional input view and password lookup shows it.
 */
package app.core;

import android.view.View;
import android.widget.RadioGroup;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityFindAccountInfo;

public class FindTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
	public final ActivityFindAccountInfo activity;

	public FindTypeCheckListener(ActivityFindAccountInfo activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rbtnFindId) {
			ActivityFindAccountInfo.getOptionalInputView(activity).setVisibility(View.GONE);
			ActivityFindAccountInfo.setFindType(activity, ActivityFindAccountInfo.FindType.ID);
		} else {
			ActivityFindAccountInfo.getOptionalInputView(activity).setVisibility(View.VISIBLE);
			ActivityFindAccountInfo.setFindType(activity, ActivityFindAccountInfo.FindType.PASSWORD);
		}
	}
}
