/*
 * Data source for the weight dialog. fetch sends the chosen weight, built from the whole and
 * decimal picker values joined by a separator. save stores it locally, shows a toast and reports
 * both parts to the dialog's listener.
 */
package app.core;

import android.os.Bundle;
import android.widget.Toast;

import com.syneno.bdr.comm.utils.RecycleUtils;

/** 설정된 몸무게 상태 저장 */
public class ValueSaveTask implements DataSource {
	public final WeightUpdateDialog activity;

	@Override
	public void save(BaseApiResponse result) {
		// The joined text must parse as a float; otherwise NumberFormatException is thrown before
		// the toast or the listener call.
		PrefStore.setScale(Float.parseFloat(WeightUpdateDialog.getWeightValue(activity) + ApiResultParser.unscramble("") + WeightUpdateDialog.getDecimalValue(activity)));
		Toast.makeText(activity.context, RecycleUtils.xorDecode(""), Toast.LENGTH_SHORT).show();

		// The extras bundle is created on first use and reused afterwards.
		if (activity.extras == null) {
			activity.extras = new Bundle();
		}
		activity.extras.putString(ApiResultParser.unscramble(""), String.valueOf(WeightUpdateDialog.getWeightValue(activity)));
		activity.extras.putString(RecycleUtils.xorDecode(""), String.valueOf(WeightUpdateDialog.getDecimalValue(activity)));
		// Both parts are passed as strings with result true, so the listener receives the saved
		// weight.
		activity.listener.onResult(true, activity, activity.extras);
	}

	@Override
	public BaseApiResponse fetch(String... strings) throws ApiException {
		ApiContract service = ApiFactory.getDefaultService();
		BaseApiResponse result = service.updateWeight(PrefStore.getAccountPrefix(), WeightUpdateDialog.getWeightValue(activity) + RecycleUtils.xorDecode("") + WeightUpdateDialog.getDecimalValue(activity));

		return result;
	}


	public ValueSaveTask(WeightUpdateDialog dialog) {
		this.activity = dialog;
	}
}
