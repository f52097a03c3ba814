package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityCourse;

public class GoalItemClickListener implements View.OnClickListener {
	public final FinishedGoalAdapter adapter;
	public final int position;

	public GoalItemClickListener(FinishedGoalAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.ibtnFinishedGoalMore:
		case R.id.llFinishedGoalCancelBtn:
			RelativeLayout menu = (RelativeLayout) v.getTag();
			ExpandAnimation anim = new ExpandAnimation(adapter.activity, menu, 100);
			menu.startAnimation(anim);
			break;
		case R.id.llTrackingStartBtn:
			
			AppUtils.openTrecking(adapter.activity, FinishedGoalAdapter.getGoals(adapter).get(position).getName());
			break;
		case R.id.llDetailBtn:
			Intent intent = new Intent(adapter.activity, ActivityCourse.class);
			intent.putExtra(SocialLoginHelper.decodeString(""), FinishedGoalAdapter.getGoals(adapter).get(position).getName());
			adapter.activity.startActivity(intent);
			break;
		case R.id.llDeleteBtn:
			DialogHelper.showConfirmDialog(adapter.activity, android.support.coordinatorlayout.R.g(""), SocialLoginHelper.decodeString(""), new ConfirmDialogListener(this));
			break;
		default:
			break;
		}
	}
}
