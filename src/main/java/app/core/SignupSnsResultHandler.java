package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivitySignupSnsInput;

public class SignupSnsResultHandler implements ResultCallback {
	public final ActivitySignupSnsInput activity;

	public SignupSnsResultHandler(ActivitySignupSnsInput activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean isClosable, BaseCommonDialog context, Bundle data) {
		if (!isClosable) {
			return;
		}
        if (data != null) {
            ActivitySignupSnsInput.setResultType(activity, data.getInt(BaseApiResponse.decodeString("")));
            ActivitySignupSnsInput.getInputField(activity).setText(ActivitySignupSnsInput.getSnsType(activity) == 1 ? ApiException.unscramble("") : BaseApiResponse.decodeString(""));
        }
		context.dismiss();
	}
}
