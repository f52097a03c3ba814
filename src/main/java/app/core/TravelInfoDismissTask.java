package app.core;

import android.arch.lifecycle.livedata.core.R;
import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivityTravelInfo;

public class TravelInfoDismissTask implements Runnable {
	public final ActivityTravelInfo travelInfo;

	public TravelInfoDismissTask(ActivityTravelInfo activity) {
		travelInfo = activity;
	}

	@Override
	public void run() {
        if (ActivityTravelInfo.getDialog(travelInfo) != null && ActivityTravelInfo.getDialog(travelInfo).isShowing()) {
            Toast.makeText(travelInfo, R.g(""), Toast.LENGTH_SHORT).show();
            ActivityTravelInfo.getTravelTask(travelInfo).setListener(null);
            ActivityTravelInfo.getDialog(travelInfo).dismiss();
            travelInfo.setLoading(false);
        }
	}
}
