/*
 * Abstract carousel base that binds a SpinnerAdapter and handles selection, measurement, view
 * reuse, hit testing and saved state; subclasses implement selectPosition. setAdapter swaps the
 * data observer and resets the selection. onMeasure sizes the view from the selected item plus
 * padding, and the recycler holds views keyed by position for reuse. needsLayout, which
 * onRestoreInstanceState sets, makes the next onMeasure call handleDataChanged. The selection
 * fields and item counters are inherited from CarouselAdapter.
 */
package com.syneno.bdr.comm.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.CarouselViewRecycler;
import app.core.SavedTrackState;
import app.core.SpinnerDataObserver;

public abstract class CarouselSpinner extends CarouselAdapter<SpinnerAdapter>
{
    /**
     * Observer registered on the current adapter, kept so that setAdapter can unregister it before
     * switching adapters.
     */
    private DataSetObserver dataSetObserver;

    public SpinnerAdapter adapter;
    /**
     * Last measure specs, stored at the end of onMeasure.
     */
    public int measuredHeightSpec;
    public int measuredWidthSpec;
    /**
     * Minimum padding values; onMeasure uses whichever is larger, these or the view's own padding.
     */
    public int leftPaddingMin = 0;
    public int topPaddingMin = 0;
    public int rightPaddingMin = 0;
    public int bottomPaddingMin = 0;

    /**
     * Effective padding, recomputed on each onMeasure.
     */
    public final Rect selectionPadding = new Rect();

    public final CarouselViewRecycler recycler = new CarouselViewRecycler(this);

    public CarouselSpinner(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public CarouselSpinner(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CarouselSpinner(Context context)
    {
        super(context);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams()
    {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public abstract void selectPosition(int position, boolean animate);

    /**
     * Adds every current child to the recycler keyed by its child index, which stands for its
     * adapter position because positionStart is 0. This method does not remove the children from
     * the view.
     */
    public void recycleChildren()
    {
        final int childCount = getChildCount();
        final CarouselViewRecycler recycleBin = this.recycler;
        final int positionStart = 0;


        for (int i = 0; i < childCount; i++)
        {
            final View v = getChildAt(i);
            int childPos = positionStart + i;
            recycleBin.addRecycled(childPos, v);
        }
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter)
    {
        // The old adapter's observer is removed first, so that adapter's data changes no longer
        // reach this view.
        if (null != this.adapter)
        {
            this.adapter.unregisterDataSetObserver(this.dataSetObserver);
            this.reset();
        }

        this.adapter = adapter;


        // Selection is cleared before the new count is read, so nothing stays selected from the
        // previous adapter.
        this.selectedPosition = -1;
        this.selectedRowId = Long.MIN_VALUE;

        if (null != this.adapter)
        {
            this.oldItemCount = this.itemCount;
            this.itemCount = this.adapter.getCount();

            this.dataSetObserver = new SpinnerDataObserver(this);
            this.adapter.registerDataSetObserver(this.dataSetObserver);

            // A non-empty adapter starts with item 0 selected, and an empty one with -1.
            int position = this.itemCount > 0 ? 0 : -1;

            this.setSelectedPositionInt(position);
            this.setNextSelectedPositionInt(position);
        }
        else
        {
            this.reset();
        }

        this.requestLayout();
    }

    public void reset()
    {
        this.needsLayout = false;
        this.dataChanged = false;

        this.removeAllViewsInLayout();
        this.selectedPosition = -1;
        this.selectedRowId = Long.MIN_VALUE;
        this.setSelectedPositionInt(-1);
        this.setNextSelectedPositionInt(-1);

        this.invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize;

        // The selection padding is the larger of the view padding and the configured minimum
        this.selectionPadding.left = getPaddingLeft() > this.leftPaddingMin ? getPaddingLeft() : this.leftPaddingMin;
        this.selectionPadding.top = getPaddingTop() > this.topPaddingMin ? getPaddingTop() : this.topPaddingMin;
        this.selectionPadding.right = getPaddingRight() > this.rightPaddingMin ? getPaddingRight() : this.rightPaddingMin;
        this.selectionPadding.bottom = getPaddingBottom() > this.bottomPaddingMin ? getPaddingBottom() : this.bottomPaddingMin;

        // Applies pending data changes, such as a selection restored by onRestoreInstanceState,
        // before measuring.
        if (this.needsLayout)
        {
            this.handleDataChanged();
        }

        int preferredHeight = 0;
        int preferredWidth = 0;
        boolean needsMeasuring = true;

        int selectedPosition = this.getSelectedItemPosition();
        if (selectedPosition >= 0 && this.adapter != null && selectedPosition < this.adapter.getCount())
        {
            // The selected view is taken from the recycler or built by the adapter, then put back
            // so the following layout can reuse it instead of creating another.
            View view = this.recycler.takeRecycled(selectedPosition);
            if (view == null)
            {
                view = this.adapter.getView(selectedPosition, null, this);
            }

            if (view != null)
            {
                this.recycler.addRecycled(selectedPosition, view);
            }

            if (view != null)
            {
                if (view.getLayoutParams() == null)
                {
                    view.setLayoutParams(this.generateDefaultLayoutParams());
                }

                this.measureChild(view, widthMeasureSpec, heightMeasureSpec);

                // The preferred size is the measured child plus padding: a 200 by 100 child with
                // 10 pixels of padding on each side asks for 220 by 120.
                preferredHeight = this.getChildHeight(view) + this.selectionPadding.top + this.selectionPadding.bottom;
                preferredWidth = this.getChildWidth(view) + this.selectionPadding.left + this.selectionPadding.right;

                needsMeasuring = false;
            }
        }

        // Without a selected view, the height is just the vertical padding. The width is the
        // horizontal padding only when the width mode is unspecified, and 0 otherwise, before the
        // minimums below are applied.
        if (needsMeasuring)
        {
            preferredHeight = selectionPadding.top + selectionPadding.bottom;

            if (widthMode == MeasureSpec.UNSPECIFIED)
            {
                preferredWidth = selectionPadding.left + selectionPadding.right;
            }
        }

        preferredHeight = Math.max(preferredHeight, getSuggestedMinimumHeight());
        preferredWidth = Math.max(preferredWidth, getSuggestedMinimumWidth());

        // resolveSize keeps the preferred size within the parent's limit for AT_MOST and uses the
        // given size for EXACTLY.
        int heightSize = resolveSize(preferredHeight, heightMeasureSpec);

        widthSize = resolveSize(preferredWidth, widthMeasureSpec);

        this.setMeasuredDimension(widthSize, heightSize);
        this.measuredHeightSpec = heightMeasureSpec;
        this.measuredWidthSpec = widthMeasureSpec;
    }

    public int getChildHeight(View child)
    {
        return child.getMeasuredHeight();
    }

    public int getChildWidth(View child)
    {
        return child.getMeasuredWidth();
    }

    @Override
    public SpinnerAdapter getAdapter()
    {
        return this.adapter;
    }

    @Override
    public int getCount()
    {
        return this.itemCount;
    }

    /**
     * Static wrapper that lets other classes call ViewGroup's protected removeDetachedView on this
     * spinner.
     */
    public static void removeDetachedChildView(CarouselSpinner cs, View v, boolean animate)
    {
        cs.removeDetachedView(v, animate);
    }

    /**
     * Returns the adapter index of the card under the point, or INVALID_POSITION when no card
     * contains it. Each child's top-left and bottom-right corners are mapped through its own
     * matrix, and the point must lie strictly inside, so a point on an edge misses. Every child is
     * cast to CarouselItem and needs a matrix set.
     */
    public int findItemIndex(int x, int y)
    {
        List<CarouselItem> list = new ArrayList<>();
        for (int index = 0; index < this.adapter.getCount(); index++)
        {
            CarouselItem ci = (CarouselItem) getChildAt(index);
            Matrix matrix = ci.getCIMatrix();
            float[] imagePts = new float[]{ci.getLeft(), ci.getTop(), 0};
            matrix.mapPoints(imagePts);
            int l = (int) imagePts[0];
            int t = (int) imagePts[1];
            imagePts = new float[] { ci.getRight(), ci.getBottom(), 0 };
            matrix.mapPoints(imagePts);
            int r = (int) imagePts[0];
            int b = (int) imagePts[1];

            if (l < x && r > x && t < y && b > y)
            {
                list.add(ci);
            }
        }

        // Matching cards are sorted by compareTo, so the card with the largest Z is returned.
        Collections.sort(list);
        int returnIndex = 0;
        try
        {
            returnIndex = list.get(0).getIndex();
        }
        catch (IndexOutOfBoundsException ie)
        {
            // An empty list makes get(0) throw, and that case is turned into INVALID_POSITION.
            returnIndex = INVALID_POSITION;
        }
        return returnIndex;
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        Parcelable superState = super.onSaveInstanceState();
        SavedTrackState ss = new SavedTrackState(superState);

        // The selected item id is saved in savedTime and its position in savedCount; a negative id
        // saves position -1.
        ss.savedTime = this.getSelectedItemId();
        if (ss.savedTime >= 0)
        {
            ss.savedCount = this.getSelectedItemPosition();
        }
        else
        {
            ss.savedCount = -1;
        }

        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        // The state must be a SavedTrackState, or this cast throws ClassCastException.
        SavedTrackState ss = (SavedTrackState) state;

        super.onRestoreInstanceState(ss.getSuperState());

        // A saved id marks the data as changed and queues that id and position as the next
        // selection. The requested layout triggers onMeasure, which runs handleDataChanged to
        // apply them.
        if (ss.savedTime >= 0)
        {
            this.needsLayout = true;
            this.dataChanged = true;
            this.nextSelectedRowId = ss.savedTime;
            this.nextSelectedPosition = ss.savedCount;
            this.firstPosition = 0;
            requestLayout();
        }
    }
}
