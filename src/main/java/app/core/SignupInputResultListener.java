package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivitySignupInput;

public class SignupInputResultListener implements ResultCallback {
	
	public final ActivitySignupInput activity;

	public SignupInputResultListener(ActivitySignupInput activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(boolean result, BaseCommonDialog dialog, Bundle data) {
		dialog.dismiss();
		if (data != null) {
			ActivitySignupInput.setTripInfo(activity, 
					(TripInfo)data.getSerializable(ProfileParser.decodeString("")));
			if (ActivitySignupInput.getTripInfo(activity) != null) {
				ActivitySignupInput.getDetailView(activity).setText(ActivitySignupInput.getTripInfo(activity).getDetail());
			}
		}
	}

}
