/*
 * Animation listener that switches two ActivityTrecking layouts. When an animation starts, both
 * layouts are made visible so both can be seen while it runs. When it ends, the first is set to
 * GONE and the second stays visible. Repeats change nothing.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.syneno.bdr.comm.ui.ActivityTrecking;

/**
 * Animation state listener
 */

public class AnimationStateListener implements Animation.AnimationListener {
    public final ActivityTrecking trecking;

    public AnimationStateListener(ActivityTrecking trecking) {
        this.trecking = trecking;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ActivityTrecking.getFirstLayout(trecking).setVisibility(View.VISIBLE);
        ActivityTrecking.getSecondLayout(trecking).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the first layout also stops taking space once the
        // animation is over.
        ActivityTrecking.getFirstLayout(trecking).setVisibility(View.GONE);
        ActivityTrecking.getSecondLayout(trecking).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
