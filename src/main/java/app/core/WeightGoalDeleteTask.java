/*
 * Data source for the weight goal screen. fetch sends the account, a fixed string and the weight
 * input's text to the API; save shows a toast and finishes the goal screen.
 */
package app.core;

import android.support.compat.R;
import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivityWeightGoal;

/** 설정된 목표 몸무게 상태 저장 */
public class WeightGoalDeleteTask implements DataSource {
	public final ConfirmSaveListener step;

	public WeightGoalDeleteTask(ConfirmSaveListener listener) {
		this.step = listener;
	}

	@Override
	public void save(BaseApiResponse result) {
		Toast.makeText(step.owner.goal, R.g(""), Toast.LENGTH_SHORT).show();
		step.owner.goal.finish();
	}

	@Override
	public BaseApiResponse fetch(String... strings) throws ApiException {
		ApiContract service = ApiFactory.getDefaultService();
		// getText is passed as it is returned, without converting it to a String.
		BaseApiResponse result = service.call(PrefStore.getAccountPrefix(), android.support.interpolator.R.g(""), ActivityWeightGoal.getWeightInput(step.owner.goal).getText());

		return result;
	}
}
