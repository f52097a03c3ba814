/*
 * Keeps detached carousel child views keyed by position so they can be reused when the same
 * position is laid out again. Views go in through addRecycled and come out at most once through
 * takeRecycled. recycleAll removes every leftover view from the CarouselSpinner and empties the
 * store.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;

import com.syneno.bdr.comm.ui.view.CarouselSpinner;

public class CarouselViewRecycler {

    public final CarouselSpinner carousel;

    /**
     * Holds one view per position; adding a second view for the same position replaces the first.
     */
    private final SparseArray<View> recycledViews;

    public CarouselViewRecycler(CarouselSpinner carousel) {
        this.carousel = carousel;
        recycledViews = new SparseArray<>();
    }

    /**
     * 재사용될 뷰 추가
     */
    public void addRecycled(int position, View view) {
        recycledViews.put(position, view);
    }

    /**
     * 모든 재사용될 뷰 제거
     */
    public void recycleAll() {
        final SparseArray<View> views = recycledViews;
        final int count = views.size();

        for (int i = 0; i < count; i++) {
            View child = views.valueAt(i);
            if (child != null) {
                CarouselSpinner.removeDetachedChildView(carousel, child, true);
            }
        }

        // Cleared only after the loop, because the loop reads entries by index up to the count
        // taken at the start.
        views.clear();
    }

    /**
     * 재사용될 뷰를 가져온다
     */
    public View takeRecycled(int position) {
        View result = recycledViews.get(position);
        if (result != null) {
            // Removing the entry on take means a stored view is never handed out twice.
            recycledViews.delete(position);
        }
        return result;
    }

}
