/*
 * Loads goals for the stored account prefix from the default service and, when a result arrives,
 * hands it to the goal activity's pager adapter.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityGoal;

public class GoalDataLoader implements DataSource {

    public final ActivityGoal activity;

    public GoalDataLoader(ActivityGoal activity) {
        this.activity = activity;
    }

    /**
     * The varargs params are not read.
     */
    public BaseApiResponse fetch(String... params) throws ApiException {
        new ApiFactory();
        return ApiFactory.getDefaultService().fetchGoals(PrefStore.getAccountPrefix());
    }

    public void save(BaseApiResponse result) {
        // A null result leaves the pager unchanged. Any non-null result must be an ItemStore, or
        // the cast throws ClassCastException.
        if (result != null) {
            ActivityGoal.getPagerAdapter(this.activity).updateRecord((ItemStore) result);
        }
    }
}
