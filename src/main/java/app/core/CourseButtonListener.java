/*
 * Dispatches clicks on the course screen by view id. The left button finishes the activity, the
 * two right buttons open the share and info dialogs, and any other id is ignored.
 */
package app.core;

import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityCourse;

/** 클릭 리스너 */
public class CourseButtonListener implements View.OnClickListener {
	public final ActivityCourse activity;

	public CourseButtonListener(ActivityCourse activity) {
			this.activity  = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ibtnLeft:
				activity.finish();
				break;
			case R.id.ibtnRight1:
				ActivityCourse.showShareDialog(activity);
				break;
			case R.id.ibtnRight2:
				ActivityCourse.showInfoDialog(activity);
				break;
			default:
				break;
		}
	}
}
