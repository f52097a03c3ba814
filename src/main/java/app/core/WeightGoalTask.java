/*
 * Registers or updates a weight goal, depending on whether the activity already holds one. fetch
 * calls registerWeightGoal when getGoal is null and updateWeightGoal otherwise, sending the start
 * and target weights as strings along with the date strings. save shows a toast chosen by the same
 * test and then closes the activity.
 */
package app.core;

import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivityWeightGoalSetting;

public class WeightGoalTask implements DataSource {

    public WeightGoalTask(ActivityWeightGoalSetting activity) {
        this.activity = activity;
    }

    @Override
    public void save(BaseApiResponse response) {
        // save checks getGoal again instead of remembering fetch's choice, so the two calls take
        // the same branch only if the goal is unchanged between them.
        if (ActivityWeightGoalSetting.getGoal(activity) == null) {
            Toast.makeText(
                    activity,
                    DataHolder
                            .decodeString(""),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(
                    activity,
                    SocialLoginHelper
                            .decodeString(""),
                    Toast.LENGTH_SHORT).show();
        }

        // finish runs in both branches, after the toast has been shown.
        activity.finish();
    }

    /**
     * The code varargs are ignored; all values come from the activity.
     */
    @Override
    public BaseApiResponse fetch(String... code)
            throws ApiException {
        ApiContract api = new ApiFactory()
                .getDefaultService();

        // A new goal is sent without an id.
        if (ActivityWeightGoalSetting.getGoal(activity) == null) {
            return api
                    .registerWeightGoal(
                            PrefStore.getAccountPrefix(),
                            DataHolder
                                    .decodeString(""),
                            String.valueOf(ActivityWeightGoalSetting
                                    .getStartWeight(activity)),
                            String.valueOf(ActivityWeightGoalSetting
                                    .getTargetWeight(activity)),
                            ActivityWeightGoalSetting
                                    .getStartDateString(activity),
                            ActivityWeightGoalSetting
                                    .getEndDateString(activity));
        } else {
            // An update passes the existing goal's id as an extra final argument.
            return api
                    .updateWeightGoal(
                            PrefStore.getAccountPrefix(),
                            SocialLoginHelper
                                    .decodeString(""),
                            String.valueOf(ActivityWeightGoalSetting
                                    .getStartWeight(activity)),
                            String.valueOf(ActivityWeightGoalSetting
                                    .getTargetWeight(activity)),
                            ActivityWeightGoalSetting
                                    .getStartDateString(activity),
                            ActivityWeightGoalSetting
                                    .getEndDateString(activity),
                            ActivityWeightGoalSetting.getGoal(activity).getGoalId());
        }
    }

    public final ActivityWeightGoalSetting activity;
}
