package app.core;

import com.syneno.bdr.comm.ui.ActivityCourse;
import com.syneno.bdr.comm.utils.GPSManager;

public class CourseTask implements DataSource {
	public final ActivityCourse activity;

	public CourseTask(ActivityCourse activity) {
		this.activity = activity;
	}

	@Override
	public void save(BaseApiResponse response) {
		ActivityCourse.showTripDetail(activity, (TripDetail)response);
        if(ActivityCourse.getTripDetail(activity) != null) {
        	ActivityCourse.refreshViews(activity);
        	ActivityCourse.updateHeader(activity);
        	if(GPSManager.xorDecode("").equalsIgnoreCase(ActivityCourse.getTripDetail(activity).getCode())) {
    			CommonDialog dialog = new CommonDialog(activity, new CourseNoticeDismissCallback(this));
    			dialog.setNegativeVisible(false);
    			dialog.setTitleText(TravelInfoParser.decodeString(""));
    			dialog.setMessageText(ActivityCourse.getTripDetail(activity).getOwner());
    			dialog.show();
        	} 
        }
	}

	@Override
	public BaseApiResponse fetch(String... args) throws ApiException {
		ApiContract contract = new ApiFactory().getDefaultService();
		TripDetail result = contract.requestCourse(PrefStore.getAccountPrefix(), ActivityCourse.getCourseId(activity));
		return result;
	}
}
