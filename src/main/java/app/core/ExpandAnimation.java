/*
 * Animation that slides a view in or out of a LinearLayout by moving its bottom margin between its
 * current value and a target. When the margin is 0 the target is minus the view's height, which
 * hides it; otherwise the target is 0, which shows it. The view is made visible for the run and
 * set to GONE at the end only if it started visible.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.syneno.bdr.comm.ui.ActivityFinishedGoalSetting;

public class ExpandAnimation extends Animation {
    public final ActivityFinishedGoalSetting setting;
    private boolean wasVisible = false;
    private LinearLayout.LayoutParams params;
    private View target;
    private int originalMargin;
    private int hiddenMargin;
    private boolean finished = false;

    /**
     * The target must already be laid out, because getHeight is read here; with a height of 0 the
     * hidden margin is also 0 and the view would not move.
     */
    public ExpandAnimation(ActivityFinishedGoalSetting setting, View target, int duration) {
        super();
        this.setting = setting;
        this.setDuration((long)duration);
        this.target = target;
        this.params = (LinearLayout.LayoutParams)target.getLayoutParams();
        // Visibility 0 is View.VISIBLE.
        this.wasVisible = target.getVisibility() == 0;
        this.originalMargin = this.params.bottomMargin;
        this.hiddenMargin = this.originalMargin == 0?0 - target.getHeight():0;
        // Forcing the view visible lets its motion be seen even when it starts hidden.
        target.setVisibility(0);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if(interpolatedTime < 1.0F) {
            // Linear interpolation between the margins: with height 120 and margin 0, halfway
            // gives 0 + (int)(-120 * 0.5) = -60.
            this.params.bottomMargin = this.originalMargin + (int)((float)(this.hiddenMargin - this.originalMargin) * interpolatedTime);
            this.target.requestLayout();
        } else if(!this.finished) {
            this.params.bottomMargin = this.hiddenMargin;
            this.target.requestLayout();
            if(this.wasVisible) {
                // 8 is View.GONE.
                this.target.setVisibility(8);
            }

            this.finished = true;
        }

    }
}
