/*
 * Deletes one finished goal on the server, then updates the finished-goal screen. The goal comes
 * from the adapter's goal list at the clicked holder's position.
 */
package app.core;

import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivityFinishedGoalSetting;

public class ClearGoalsCallback implements DataSource {

    public final ConfirmDialogListener owner;

    public ClearGoalsCallback(ConfirmDialogListener confirmDialogListener) {
        this.owner = confirmDialogListener;
    }

    @Override
    public BaseApiResponse fetch(String... strArr) throws ApiException {
        // The goal's address, looked up by the holder position, identifies the record to delete.
        // The position must still be within the list.
        return ApiFactory.getDefaultService().deleteFinishedGoal(PrefStore.getAccountPrefix(), ApiException.unscramble(""), FinishedGoalAdapter.getGoals(this.owner.holder.adapter).get(this.owner.holder.position).getAddress());
    }

    @Override
    public void save(BaseApiResponse apiResponse) {
        Toast.makeText(this.owner.holder.adapter.activity, ConfigLoader.decodeString(""), 0).show();
        // With at most one goal left, the list is cleared locally and the adapter is refreshed.
        // Otherwise the whole list is reloaded from the server.
        if (ActivityFinishedGoalSetting.getFinishedGoals(this.owner.holder.adapter.activity).size() <= 1) {
            ActivityFinishedGoalSetting.getFinishedGoals(this.owner.holder.adapter.activity).clear();
            ActivityFinishedGoalSetting.getGoalAdapter(this.owner.holder.adapter.activity).notifyDataSetChanged();
            return;
        }
        ActivityFinishedGoalSetting.reloadFinishedGoals(this.owner.holder.adapter.activity);
    }
}
