/*
 * Hands a downloaded track to the course guide screen: it applies the track data, then redraws the
 * course view from the guide's current course list.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityCourseGuide;

public class CourseGuideCallback implements TrackDownloadCallback {
    public final ActivityCourseGuide guide;

    @Override
    public void onResult(TrackData td) {
        ActivityCourseGuide.applyTrackData(guide, td);
        ActivityCourseGuide.refreshCourseView(guide, ActivityCourseGuide.getCourseList(guide));

    }

    public CourseGuideCallback(ActivityCourseGuide guide) {
        this.guide = guide;
    }
}
