/*
 * Data source for the weight-goal screen. fetch sends the label of the activity's goal info to
 * requestGoal, or returns null when there is no goal info. save stores the response as the goal
 * result, refreshes the goal and then updates it with that stored result.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityWeightGoal;

/**
 * 설정된 목표를 서버에 반영
 */
public class WeightGoalRequestTask implements DataSource {

    public final ActivityWeightGoal goal;

    public WeightGoalRequestTask(ActivityWeightGoal goal) {
        this.goal = goal;
    }

    @Override
    public BaseApiResponse fetch(String... args) throws ApiException {
        BaseApiResponse response = null;
        if (ActivityWeightGoal.getGoalInfo(goal) != null) {
            response = ApiFactory.getDefaultService()
                    .requestGoal(PrefStore.getAccountPrefix(), ActivityWeightGoal.getGoalInfo(goal).getLabel());
        }
        return response;
    }

    @Override
    public void save(BaseApiResponse response) {
        // A null response from fetch is stored as a null result, since the cast lets null through.
        ActivityWeightGoal.setGoalResult(goal, (ItemListResult) response);

        ActivityWeightGoal.refreshGoal(goal);
        // Runs after refreshGoal and reads back the result stored by the first line.
        ActivityWeightGoal.updateGoal(goal, ActivityWeightGoal.getGoalResult(goal));
    }
}
