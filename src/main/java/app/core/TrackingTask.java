package app.core;

import android.os.Build;
import android.provider.Settings;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TrackingTask implements DataSource {
	public final ActivityTrecking activity;

	@Override
	public BaseApiResponse fetch(String... params) throws ApiException {
		new ApiFactory();
		ApiContract service = ApiFactory.getDefaultService();
		ApiResultParser.decode("");
		PrefStore.getAccountToken();
		PrefStore.getAccountName();
		BaseApiResponse.decode("");
		Settings.Secure.getString(activity.getContentResolver(),
				ApiResultParser.decode(""));
		String model = Build.MODEL;// Model
		AppUtils.getSystemProperty();
		AppUtils.getMobileCarrier(activity);
		AppUtils.getPhoneNumber(activity);
		BaseApiResponse.decode("");
		String idx = PrefStore.getAccountPrefix();

		double lon = 0;
		double lat = 0;

		if (ActivityTrecking.getLocationTracker(activity) != null) {
			double[] arr = ActivityTrecking.getLocationTracker(activity).getCoordinates();

			lon = arr[0];
			lat = arr[1];
		} else {
			lon = 0;
			lat = 0;
		}

		return service.sendLocation(idx, ActivityTrecking.getTripId(activity),
				String.valueOf(lon), String.valueOf(lat));
	}

	@Override
	public void save(BaseApiResponse data) {
		if (data != null) {
			// 서버로 전송이 완료되면 처리
			activity.runOnUiThread(new ToastRunnable(this));
		}
	}

	public TrackingTask(ActivityTrecking activity){
		this.activity = activity;
	}
}
