package app.core;

import com.syneno.bdr.comm.ui.ActivityRecord;

public class RecordTask implements DataSource {
	public final ActivityRecord activity;

	public RecordTask(ActivityRecord activity) {
		this.activity = activity;
	}
	
	@Override
	public ApiResponse3 fetch(String... args) throws ApiException {
		ApiContract contract = new ApiFactory().getDefaultService();
		RegistrationForm result = contract.requestProfile(PrefStore.getAccountPrefix());
		
		return result;
	}

	@Override
	public void save(ApiResponse3 response) {
		ActivityRecord.showRecordFor(activity, (RegistrationForm)response);
	}
}
