/*
 * Background job for ActivityCourse. fetch queries the course through the default ApiFactory
 * service, keyed by the account prefix, course key and the current course's status code. onSuccess
 * notifies the activity and then shows one of two toasts.
 */
package app.core;

import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivityCourse;
import com.syneno.bdr.comm.utils.RecycleUtils;

public class CourseLoadTask implements DataSource {
    public final ActivityCourse activity;

    @Override
    public void onSuccess(ApiResult result) {
        ActivityCourse.onCourseLoaded(this.activity);
        // The message depends on ActivityCourse.isEmptyResult, which is checked after
        // onCourseLoaded has run; duration 0 is a short toast.
        Toast.makeText(this.activity, !ActivityCourse.isEmptyResult(this.activity)?ResultLoader.xorString(""): RecycleUtils.xorDecode(""), 0).show();
    }

    public CourseLoadTask(ActivityCourse activity) {
        super();
        this.activity = activity;
    }

    @Override
    public ApiResult fetch(String... params) throws ApiException {
        new ApiFactory();
        ApiContract service = ApiFactory.getDefaultService();
        // The status-matched flag is set before the request, from the same status code that is
        // sent to the server, so the activity can read it once the result arrives.
        ActivityCourse.setStatusMatched(this.activity, ActivityCourse.getCurrentCourse(this.activity).getStatusCode().equals(ResultLoader.xorString("")));
        return service.queryCourse(PrefStore.getAccountPrefix(), ActivityCourse.getCourseKey(this.activity), ActivityCourse.getCurrentCourse(this.activity).getStatusCode());
    }
}
