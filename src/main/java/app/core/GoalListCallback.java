/*
 * Fetches the account's finished goals and replaces the screen's goal list with them, then
 * refreshes the list adapter.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityFinishedGoalSetting;

public class GoalListCallback implements DataSource {

    public final ActivityFinishedGoalSetting owner;

    public GoalListCallback(ActivityFinishedGoalSetting activityFinishedGoalSetting) {
        this.owner = activityFinishedGoalSetting;
    }

    @Override
    public BaseApiResponse fetch(String... strArr) throws ApiException {
        return new ApiFactory().getDefaultService().fetchFinishedGoals(PrefStore.getAccountPrefix());
    }

    @Override
    public void save(BaseApiResponse apiResponse) {
        // The response must be a RecordList, or the cast throws ClassCastException.
        RecordList itemList = (RecordList) apiResponse;
        // The list is cleared before addAll, so the list is replaced, not appended. The adapter is
        // notified afterwards so it redraws from the new contents.
        ActivityFinishedGoalSetting.getFinishedGoals(this.owner).clear();
        ActivityFinishedGoalSetting.getFinishedGoals(this.owner).addAll(itemList.getItems());
        ActivityFinishedGoalSetting.getGoalAdapter(this.owner).notifyDataSetChanged();
    }
}
