package app.core;

import com.syneno.bdr.comm.ui.ActivityRecord;

public class RecordTask implements DataSource {
	public final ActivityRecord activity;

	public RecordTask(ActivityRecord activity) {
		this.activity = activity;
	}
	
	@Override
	public BaseApiResponse fetch(String... args) throws ApiException {
		ApiContract contract = new ApiFactory().getDefaultService();
		RegistrationForm result = contract.requestProfile(PrefStore.getAccountPrefix());
		
		return result;
	}

	@Override
	public void save(BaseApiResponse response) {
		ActivityRecord.showRecordFor(activity, (RegistrationForm)response);
	}
}
