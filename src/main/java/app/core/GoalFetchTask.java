/*
 * Data source for the distance goal screen. fetch requests the goals for the current goal item,
 * and save stores the response as ProfileData and redraws the goal from it.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityDistanceGoal;

/** 달성할 거리 목표 조회 */
public class GoalFetchTask implements DataSource {
	public final ActivityDistanceGoal activity;


	public GoalFetchTask(ActivityDistanceGoal activity) {
		this.activity = activity;
	}

	@Override
	public BaseApiResponse fetch(String... strings) throws ApiException {
		BaseApiResponse result = null;
		// Without a goal item no request is made and null is returned.
		if (ActivityDistanceGoal.getGoalItem(activity) != null) {
			result = ApiFactory.getDefaultService().requestGoals(PrefStore.getAccountPrefix(), ActivityDistanceGoal.getGoalItem(activity).getId());
		}
		return result;
	}

	@Override
	public void save(BaseApiResponse result) {
		// A null result passes this cast; a response of any other type throws ClassCastException.
		ActivityDistanceGoal.setGoalData(activity, (ProfileData)result);
		ActivityDistanceGoal.refreshGoal(activity, ActivityDistanceGoal.getGoalData(activity));
	}
}
