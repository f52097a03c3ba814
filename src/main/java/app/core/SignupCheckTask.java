/*
 * Background job for ActivitySignupCheck that sends the entered phone number and certification
 * code through the default API service. On success it cancels the activity's countdown.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivitySignupCheck;

public class SignupCheckTask implements DataSource {
	public final ActivitySignupCheck activity;

	public SignupCheckTask(ActivitySignupCheck activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(ApiResult result) {
		ActivitySignupCheck.invokeCancelCountdown(this.activity);
	}

	@Override
	public ApiResult fetch(String ... params) throws ApiException {
		// The input fields are read when fetch runs, so the values are the ones on screen at that
		// moment. The service result is cast to ApiResult.
		return (ApiResult) ApiFactory.getDefaultService().send("", ActivitySignupCheck.getPhoneInput(this.activity).getText().toString(), ActivitySignupCheck.getCertInput(this.activity).getText().toString());
	}
}
