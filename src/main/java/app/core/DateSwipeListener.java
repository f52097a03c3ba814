/*
 * Turns horizontal flings into month changes on a SelectDateActivity calendar; onFling is the only
 * callback that acts, and the others report the event as not handled. A fling of more than
 * minDistance to the left goes to the previous month, and one to the right goes to the next month,
 * in both cases only when horizontal speed is above minVelocity. The activity's current year-month
 * is updated first, and a new CalendarAdapter is then built from it.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syneno.bdr.comm.ui.fpms.utils.SelectDateActivity;

public class DateSwipeListener implements GestureDetector.OnGestureListener {
    /** 타이핑 최소감도. 값이 작을수록 민감 */
    public static final int minVelocity = 350;
    /** 최소거리 */
    public static final int minDistance = 200;

    /**
     * Calendar screen whose month state each fling reads and updates.
     */
    public final SelectDateActivity activity;

	public DateSwipeListener(SelectDateActivity selectDateActivity) {
		activity = selectDateActivity;
	}

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll (MotionEvent e1,MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress (MotionEvent e) {
    }

    /**
     * Distances are pixels from MotionEvent.getX and velocity is in pixels per second. For
     * example, a fling from x=600 to x=350 covers 250 > 200 and, at 400 px/s, goes back one month.
     * Vertical motion is ignored, and returning true marks the fling as handled.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {

        if ((e1.getX() - e2.getX() > minDistance) &&
        		( Math.abs(velocityX) > minVelocity))
        {

        	// The month is stored before the adapter is built, because the adapter reads it back
        	// through getCurrentYearMonth.
        	SelectDateActivity.setCurrentYearMonth(activity, activity.previousMonth(SelectDateActivity.getCurrentYearMonth(activity)));

            SelectDateActivity.getCalendarGrid(activity).setAdapter(new CalendarAdapter(activity,
                    SelectDateActivity.getContext(activity), SelectDateActivity.getYearMonthView(activity),
                    SelectDateActivity.getCurrentYearMonth(activity), SelectDateActivity.getInitialDate(activity)));

            return true;
        }
        else if ((e2.getX() - e1.getX() > minDistance) &&
        		( Math.abs(velocityX) > minVelocity)) {
        	SelectDateActivity.setCurrentYearMonth(activity, activity.nextMonth(SelectDateActivity.getCurrentYearMonth(activity)));
            SelectDateActivity.getCalendarGrid(activity).setAdapter(new CalendarAdapter(activity,
                    SelectDateActivity.getContext(activity), SelectDateActivity.getYearMonthView(activity),
                    SelectDateActivity.getCurrentYearMonth(activity), SelectDateActivity.getInitialDate(activity)));
            return true;
        }
        return false;
    }
}
