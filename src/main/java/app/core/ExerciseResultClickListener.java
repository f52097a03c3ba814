/*
 * Routes clicks by view id to the activity's static handlers: the left button and the second right
 * button each have a handler, while the first right button and any other id do nothing.
 */
package app.core;

import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityExerciseResult;

/* 버튼 클릭 리스너 */
public class ExerciseResultClickListener implements View.OnClickListener {
	public final ActivityExerciseResult activity;
	
	public ExerciseResultClickListener(ActivityExerciseResult activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			// 왼쪽 버튼
			case R.id.ibtnLeft:
				ActivityExerciseResult.handleLeftClick(activity);
				break;
			// 처리 없음
			case R.id.ibtnRight1:
				break;
			// 오른쪽 두 번째 버튼
			case R.id.ibtnRight2:
				ActivityExerciseResult.handleRightClick(activity);
				break;
		}
	}
}
