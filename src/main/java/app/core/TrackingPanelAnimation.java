/*
 * Animation that shrinks the tracking panel from startHeight toward the activity's minimum height,
 * crossfading its two layouts at the same time. Each frame sets the panel's layout height and
 * requests a new layout, then sets both alphas. It also keeps the second layout visible.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.syneno.bdr.comm.ui.ActivityTrecking;

// 패널 높이와 두 레이아웃의 투명도를 함께 바꾸는 애니메이션
public class TrackingPanelAnimation extends Animation {

    public final int startHeight;

    public final float startAlpha;

    public final float endAlpha;

    public final ActivityTrecking trecking;

    public TrackingPanelAnimation(ActivityTrecking trecking, int startHeight, float startAlpha, float endAlpha) {
        this.trecking = trecking;
        this.startHeight = startHeight;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public boolean willChangeBounds() {
        // True because each frame changes the panel's height, not just how it is drawn.
        return true;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The frame at exactly 1 is skipped, so the height and alphas stay as set by the previous
        // frame.
        if (interpolatedTime != 1) {
            // Linear shrink. Example: with startHeight 600 and minimum height 200, time 0.5 gives
            // 600 - 400 * 0.5 = 400.
            int newHeight = startHeight - (int) ((startHeight - ActivityTrecking.getMinHeight(trecking)) * interpolatedTime);

            ActivityTrecking.getPanelLayout(trecking).getLayoutParams().height = newHeight;
            ActivityTrecking.getPanelLayout(trecking).requestLayout();

            // 인터폴레이터 시각을 레이아웃 투명도로 적용
            if (startAlpha != 0 && endAlpha != 1) {
                // Example: startAlpha 0.2 at time 0.5 gives 0.2 + 0.5 * 0.8 = 0.6 for the first
                // layout.
                ActivityTrecking.getFirstLayout(trecking).setAlpha(startAlpha + (interpolatedTime * (1 - startAlpha)));
                // Example: endAlpha 0.8 at time 0.5 gives 0.8 - 0.2 * 0.5 = 0.7 for the second
                // layout.
                ActivityTrecking.getSecondLayout(trecking).setAlpha(endAlpha - ((1 - endAlpha) * interpolatedTime));
            } else {
                // Used when startAlpha is 0 or endAlpha is 1: the first layout fades in from 0
                // while the second fades out from 1.
                ActivityTrecking.getFirstLayout(trecking).setAlpha(interpolatedTime);
                ActivityTrecking.getSecondLayout(trecking).setAlpha(1 - interpolatedTime);
            }

            // 두 번째 레이아웃이 보이도록 설정
            ActivityTrecking.getSecondLayout(trecking).setVisibility(View.VISIBLE);
        }
    }
}
