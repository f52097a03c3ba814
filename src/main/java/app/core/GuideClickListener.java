package app.core;

import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityCourseGuide;

public class GuideClickListener implements View.OnClickListener {

	public final ActivityCourseGuide activity;

	public GuideClickListener(ActivityCourseGuide activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibtnLeft:
			activity.finish();
			break;
		case R.id.ibtnRight1:
            ActivityCourseGuide.goToNextPage(activity);
			break;
		}
	}
}
