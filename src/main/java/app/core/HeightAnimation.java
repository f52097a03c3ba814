/*
 * Animates a view's height from startHeight by heightDelta as interpolated time f goes from 0 to
 * 1. At the same time it changes the collapsed layout's alpha and fades in the expanded layout.
 * Each frame writes the layout height directly and requests a layout pass.
 */
package app.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class HeightAnimation extends Animation {

    public final int startHeight;

    public final float fadeOutAlpha;

    public final float fadeInAlpha;

    public final int heightDelta;
    public final ActivityTrecking owner;

    public HeightAnimation(ActivityTrecking activityTrecking, int i, int i2, float f, float f2) {
        this.owner = activityTrecking;
        this.startHeight = i;
        this.heightDelta = i2;
        this.fadeOutAlpha = f;
        this.fadeInAlpha = f2;
    }

    @Override // android.view.animation.Animation
    public boolean willChangeBounds() {
        return true;
    }

    @Override // android.view.animation.Animation
    public void applyTransformation(float f, Transformation transformation) {
        // The height grows linearly. With start 200 and delta 300, f = 0.5 gives 350. A negative
        // delta shrinks the view.
        ActivityTrecking.getResizeView(this.owner).getLayoutParams().height = this.startHeight + ((int) (((float) this.heightDelta) * f));
        ActivityTrecking.getResizeView(this.owner).requestLayout();
        // Alpha is fadeOutAlpha - (1 - fadeOutAlpha) * f. With fadeOutAlpha 0.5, f = 0.5 gives
        // 0.25.
        ActivityTrecking.getCollapsedLayout(this.owner).setAlpha(this.fadeOutAlpha - ((1.0f - this.fadeOutAlpha) * f));
        ActivityTrecking.getCollapsedLayout(this.owner).requestLayout();
        // The expanded layout is made visible on every frame so that its alpha change can be seen.
        ActivityTrecking.getExpandedLayout(this.owner).setVisibility(0);
        // Alpha rises linearly from fadeInAlpha at f = 0 to 1 at f = 1. For example, 0.2 gives 0.6
        // at f = 0.5.
        ActivityTrecking.getExpandedLayout(this.owner).setAlpha(((1.0f - this.fadeInAlpha) * f) + this.fadeInAlpha);
    }
}
