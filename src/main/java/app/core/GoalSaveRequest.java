/*
 * DataSource that saves the distance goal from the goal setting screen. fetch registers a new goal
 * when the activity holds no existing goal, or updates the existing one by its id. save shows the
 * matching toast and closes the screen. Both requests send the account prefix from PrefStore, the
 * goal value as a string, the unit name chosen by the unit index, the date text and the memo.
 */
package app.core;

import android.support.compat.R;
import android.widget.Toast;

import com.syneno.bdr.comm.trecking.ButtonActions;
import com.syneno.bdr.comm.ui.ActivityDistanceGoalSetting;

public class GoalSaveRequest implements DataSource {
    public final ActivityDistanceGoalSetting activity;

    @Override
    public BaseApiResponse fetch(String... params) throws ApiException {
        new ApiFactory();
        ApiContract service = ApiFactory.getDefaultService();
        // The null check on the existing goal picks both this request and the toast in save, so
        // the two stay consistent only if the goal does not change in between. A unit index
        // outside the names array throws ArrayIndexOutOfBoundsException.
        BaseApiResponse res = ActivityDistanceGoalSetting.getExistingGoal(this.activity) == null ? service.requestRegistration(PrefStore.getAccountPrefix(), R.g(""), String.valueOf(ActivityDistanceGoalSetting.getGoalValue(this.activity)), ActivityDistanceGoalSetting.getUnitNames(this.activity)[ActivityDistanceGoalSetting.getUnitIndex(this.activity)], ActivityDistanceGoalSetting.getDateText(this.activity), ActivityDistanceGoalSetting.getMemoText(this.activity)) : service.updateGoal(PrefStore.getAccountPrefix(), ButtonActions.decodeString(""), String.valueOf(ActivityDistanceGoalSetting.getGoalValue(this.activity)), ActivityDistanceGoalSetting.getUnitNames(this.activity)[ActivityDistanceGoalSetting.getUnitIndex(this.activity)], ActivityDistanceGoalSetting.getDateText(this.activity), ActivityDistanceGoalSetting.getMemoText(this.activity), ActivityDistanceGoalSetting.getExistingGoal(this.activity).getId());
        return res;
    }

    @Override
    public void save(BaseApiResponse result) {
        if (ActivityDistanceGoalSetting.getExistingGoal(this.activity) == null) {
            Toast.makeText(this.activity, R.g(""), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, ButtonActions.decodeString(""), Toast.LENGTH_SHORT).show();
        }
        // The result is not inspected, so the screen closes on every call to save.
        this.activity.finish();
    }

    public GoalSaveRequest(ActivityDistanceGoalSetting activity) {
        this.activity = activity;
    }
}
