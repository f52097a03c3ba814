package app.core;

import android.support.print.R;
import android.widget.Toast;

import com.syneno.bdr.comm.trecking.mapviewer.NMapPOIflagType;
import com.syneno.bdr.comm.ui.ActivityDistanceGoal;

/**
 * Serves as the DataSource for saving a distance goal. fetch sends the activity's goal value to
 * updateGoal with the account prefix, and save shows a short toast and closes the activity, both
 * reached through owner.owner.activity.
 */
public class DistanceGoalTask implements DataSource {
	public final RefreshDialogListener owner;

	public DistanceGoalTask(RefreshDialogListener owner) {
		this.owner = owner;
	}

	@Override
	public void save(BaseApiResponse response) {
		Toast.makeText(owner.owner.activity, NMapPOIflagType.g(""), Toast.LENGTH_SHORT).show();
		owner.owner.activity.finish();
	}

	@Override
	public BaseApiResponse fetch(String... params) throws ApiException {
		return ApiFactory.getDefaultService()
				.updateGoal(PrefStore.getAccountPrefix(), R.g(""), ActivityDistanceGoal.getGoalData(
						owner.owner.activity).getGoalValue());
	}
}
