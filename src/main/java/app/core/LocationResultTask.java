package app.core;

import android.location.Location;
import android.os.Bundle;

import com.facebook.share.R;
import com.syneno.bdr.comm.ui.ActivityTrecking;

public class LocationResultTask implements Runnable {
	public final TrackingReceiver receiver;
	public final Object payload;

	public LocationResultTask(TrackingReceiver receiver, Object payload) {
		this.receiver = receiver;
		this.payload = payload;
	}

	@Override
	public void run() {
		Bundle params = (Bundle)payload;
		Location loc = params.getParcelable(JsonUtil.xorTransform(""));
		ActivityTrecking.resetTracking(receiver.activity);
		receiver.activity.updateTracking(params.getInt(R.g("")),
		params.getInt(JsonUtil.xorTransform("")), loc,
		params.getBoolean(R.g("")), params.getInt(JsonUtil.xorTransform("")));
	}
}
