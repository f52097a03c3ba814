/*
 * Click handler for the course description screen: the left header button closes the activity, and
 * the first right button opens the course's tracking URL through AppUtils.openTrecking.
 */
package app.core;

import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityCourseDesc;

public class CourseDescClickListener implements View.OnClickListener {
	public final ActivityCourseDesc activity;

	public CourseDescClickListener(ActivityCourseDesc activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Views with any other id are ignored.
		switch(view.getId()) {
		case R.id.ibtnLeft:
			activity.finish();
			break;
		case R.id.ibtnRight1:
			AppUtils.openTrecking(activity, ActivityCourseDesc.getCourse(activity).getTrackingUrl());
			break;
		}
	}
}
