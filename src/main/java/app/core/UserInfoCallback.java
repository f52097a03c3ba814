package app.core;

import com.syneno.bdr.comm.ui.ActivitySetting;

/** The settings screen's profile loader: asks the server for the user's profile and shows it. */
public class UserInfoCallback implements DataSource {
	public final ActivitySetting activity;

	public UserInfoCallback(ActivitySetting activity) {
		this.activity = activity;
	}

	@Override
	public BaseApiResponse fetch(String... params) throws ApiException {
		return new ApiFactory().getDefaultService().requestProfile(PrefStore.getAccountPrefix());
	}

	@Override
	public void save(BaseApiResponse result) {
		RegistrationForm form = (RegistrationForm) result;
		UserInfo info = new UserInfo();
		info.setNickname(form.getNickname());
		info.setPhone(form.getPhoneNumber());
		info.setEmail(form.getEmail());
		ActivitySetting.setUserInfo(activity, info);
		ActivitySetting.invokeRefreshUserInfo(activity);
	}
}
