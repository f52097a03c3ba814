package app.core;

import com.facebook.applinks.R;
import com.syneno.bdr.comm.ui.ActivityCourse;
import com.syneno.bdr.comm.utils.RecycleUtils;

/**
 * Requests a challenge for the course shown in ActivityCourse, using the stored account prefix and
 * the activity's course id. save ignores the response content: it hides the progress indicator,
 * shows a message dialog and re-enables the challenge and second right buttons.
 */
public class CourseCallback implements DataSource {
    public final ActivityCourse activity;

    public CourseCallback(ActivityCourse activity) {
        this.activity = activity;
    }

    public BaseApiResponse fetch(String... params) throws ApiException {
        return new ApiFactory().getClient().requestChallenge(PrefStore.getAccountPrefix(), ActivityCourse.getCourseId(activity));
    }

    public void save(BaseApiResponse response) {
        ActivityCourse.invokeHideProgress(activity);
        DialogHelper.showMessage(activity, R.g(""), RecycleUtils.xorDecode(""));
        activity.findViewById(com.syneno.bdr.R.id.ibtnChallenge).setEnabled(true);
        activity.findViewById(com.syneno.bdr.R.id.ibtnRight2).setEnabled(true);
    }
}
