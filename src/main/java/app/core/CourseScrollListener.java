/*
 * On every scroll change of the course screen, sets the title bar's alpha from how much of the
 * header view is still visible. It then stores the header's visible bottom edge in the activity so
 * the next call can compare against it.
 */
package app.core;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.syneno.bdr.comm.ui.ActivityCourse;

public class CourseScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ActivityCourse activity;

    public CourseScrollListener(ActivityCourse activityCourse) {
        this.activity = activityCourse;
    }

    @Override
    public void onScrollChanged() {
        int x = ActivityCourse.getScrollView(activity).getScrollX();
        int y = ActivityCourse.getScrollView(activity).getScrollY();

        // 투명도 설정
        int tHeight = ActivityCourse.getHeaderView(activity).getHeight();
        Rect visibleRect = new Rect();
        ActivityCourse.getHeaderView(activity).getGlobalVisibleRect(visibleRect);

        // If the header's bottom has not moved since the last call, the bar is set fully opaque.
        if (ActivityCourse.getLastBottom(activity) == visibleRect.bottom) {
            activity.getTitleBar().setGoalAlpha(1.0f);
        } else if (visibleRect.bottom > 0) {
            int visibleHeight = visibleRect.height();
            // Alpha is the hidden share of the header. For example, a 400 px header with 100 px
            // visible gives (400 - 100) / 400 = 0.75, so the bar becomes more opaque as the header
            // scrolls away.
            float fAlpha = (float) (tHeight - visibleHeight) / tHeight;
            activity.getTitleBar().setGoalAlpha(fAlpha);
        } else {
            activity.getTitleBar().setGoalAlpha(1.0f);
        }

        // Saved after the alpha is chosen, so the comparison above always uses the previous call's
        // value.
        ActivityCourse.setLastBottom(activity, visibleRect.bottom);

    }

}
