/*
 * Switches the notice screen between the app introduction view and the board list. The event and
 * notice tabs also set the board type, and every known tab records a selected-tab code (104 for
 * introduction, 102 for events, 101 for notices).
 */
package app.core;

import android.view.View;
import android.widget.RadioGroup;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.trecking.mapviewer.NMapPOIflagType;
import com.syneno.bdr.comm.ui.ActivityNotice;

public class NoticeTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
	public final ActivityNotice activity;

	public NoticeTypeCheckListener(ActivityNotice activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rbtnAppIntroduce) {
			ActivityNotice.getIntroduceView(activity).setVisibility(View.VISIBLE);
			ActivityNotice.getNoticeListView(activity).setVisibility(View.GONE);
		} else {
			ActivityNotice.getIntroduceView(activity).setVisibility(View.GONE);
			ActivityNotice.getNoticeListView(activity).setVisibility(View.VISIBLE);
		}
		// An id other than the three buttons changes visibility only, with no board type or tab
		// code.
		if (checkedId == R.id.rbtnAppIntroduce) {
			ActivityNotice.showIntroduce(activity);
			ActivityNotice.setSelectedTab(activity, 104);
		} else if (checkedId == R.id.rbtnEvent) {
			ActivityNotice.setBoardType(activity, com.facebook.places.R.g(""));
			ActivityNotice.setSelectedTab(activity, 102);
		} else if (checkedId == R.id.rbtnNotice) {
			ActivityNotice.setBoardType(activity, NMapPOIflagType.g(""));
			ActivityNotice.setSelectedTab(activity, 101);
		}
	}
}
