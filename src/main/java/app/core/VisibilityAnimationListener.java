/*
 * Keeps the tracking screen's panel visible through an animation and shows the overlay only while
 * it runs. Both views become visible at the start, and the overlay is hidden when the animation
 * ends.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class VisibilityAnimationListener implements Animation.AnimationListener
{
    /** context */
    public final ActivityTrecking context;

    /**
     * 생성자
     * 
     * @param context
     */
    public VisibilityAnimationListener(ActivityTrecking context)
    {
        this.context = context;
    }
    
    @Override
    public void onAnimationEnd(Animation arg0)
    {
        ActivityTrecking.getPanelView(context).setVisibility(View.VISIBLE);
        ActivityTrecking.getOverlayView(context).setVisibility(View.GONE);
    }

    /**
     * Repeats change nothing, so the overlay stays visible across every repeat until the animation
     * ends.
     */
    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
	    ActivityTrecking.getPanelView(context).setVisibility(View.VISIBLE);
        ActivityTrecking.getOverlayView(context).setVisibility(View.VISIBLE);	        
    }
}
