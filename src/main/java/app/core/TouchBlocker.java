/*
 * Touch listener that returns true for every event, which marks the event consumed, so the view it
 * is set on does no touch handling of its own.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TouchBlocker implements View.OnTouchListener {

    public TouchBlocker(ActivityTrecking ActivityTrecking) {
        this.activity = ActivityTrecking;
    }

    public final ActivityTrecking activity;

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        return true;
    }
}
