/*
 * Moves an indicator view horizontally in step with the intro pager's swipe, so it follows the
 * drag rather than jumping when the page changes.
 */
package app.core;

import android.support.v4.view.ViewPager;

import com.syneno.bdr.comm.ui.ActivityAppIntroduce;

public class IntroPageListener implements ViewPager.OnPageChangeListener {

    public final ActivityAppIntroduce activity;

    public IntroPageListener(ActivityAppIntroduce activity) {
        this.activity = activity;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // x = (position + offset) × page width. For example, width 300, position 1 and offset 0.5
        // give 450. The int cast drops any fraction.
        ActivityAppIntroduce.getIndicatorView(this.activity).scrollTo((int) ((position * ActivityAppIntroduce.getPageWidth(this.activity)) + (positionOffset * ActivityAppIntroduce.getPageWidth(this.activity))), 0);
    }

    /**
     * No action is needed here or in onPageSelected, because onPageScrolled already places the
     * indicator for every scroll position.
     */
    public void onPageScrollStateChanged(int state) {
    }

    public void onPageSelected(int position) {
    }
}
