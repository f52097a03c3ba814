package com.syneno.bdr.comm.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.CarouselAngleComparator;
import app.core.CarouselScroller;
import app.core.CarouselUpdater;

/**
 * A carousel: the adapter's CarouselItems stand on a ring seen from the front, the selected one in
 * front at angle 0. Dragging or flinging turns the ring (offsets are in degrees); when it stops it
 * turns on to the item nearest the front, which becomes the selection.
 */
public class Carousel extends CarouselSpinner implements GestureDetector.OnGestureListener
{
    private static final int SCROLL_DURATION = 400;

    private final CarouselScroller scroller = new CarouselScroller(this);
    private final GestureDetector gestureDetector;
    private boolean idle = true;
    private boolean stopRequested;
    private boolean animating;

    public Carousel(Context context)
    {
        this(context, null, 0);
    }

    public Carousel(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public Carousel(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.gestureDetector = new GestureDetector(context, this);
        this.setChildrenDrawingOrderEnabled(true);
    }

    public static int getScrollDimension(Carousel carousel)
    {
        return SCROLL_DURATION;
    }

    public static void setIdle(Carousel carousel, boolean idle)
    {
        carousel.idle = idle;
    }

    public static boolean isStopRequested(Carousel carousel)
    {
        return carousel.stopRequested;
    }

    public static void setAnimating(Carousel carousel, boolean animating)
    {
        carousel.animating = animating;
    }

    /** The ring stopped: turn on to the item nearest the front, or, once there, select it. */
    public static void onScrollFinished(Carousel carousel)
    {
        carousel.stopRequested = false;
        if (carousel.getChildCount() == 0)
        {
            carousel.idle = true;
            return;
        }
        List<CarouselItem> items = new ArrayList<>();
        for (int i = 0; i < carousel.getChildCount(); i++)
        {
            items.add((CarouselItem) carousel.getChildAt(i));
        }
        Collections.sort(items, new CarouselAngleComparator(carousel));
        CarouselItem front = items.get(0);
        float angle = front.getCurrentAngle();
        if (angle > 180)
        {
            angle -= 360;
        }
        if (Math.abs(angle) >= 1 && !carousel.animating)
        {
            carousel.animating = true;
            carousel.scroller.startScroll(-angle);
            return;
        }
        carousel.scrollByOffset(-angle);
        carousel.setSelectedPositionInt(front.getIndex());
        carousel.setNextSelectedPositionInt(front.getIndex());
        carousel.idle = true;
        carousel.post(new CarouselUpdater(carousel));
    }

    @Override
    public void selectPosition(int position, boolean animate)
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            CarouselItem item = (CarouselItem) getChildAt(i);
            if (item.getIndex() == position)
            {
                float angle = item.getCurrentAngle();
                if (angle > 180)
                {
                    angle -= 360;
                }
                if (animate && angle != 0)
                {
                    this.animating = true;
                    this.scroller.startScroll(-angle);
                }
                else
                {
                    this.scrollByOffset(-angle);
                    this.setSelectedPositionInt(position);
                    this.setNextSelectedPositionInt(position);
                }
                return;
            }
        }
    }

    /** Turns every item by the given number of degrees. */
    public void scrollByOffset(float offset)
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            CarouselItem item = (CarouselItem) getChildAt(i);
            float angle = (item.getCurrentAngle() + offset) % 360;
            item.setCurrentAngle(angle < 0 ? angle + 360 : angle);
            this.placeItem(item);
        }
        this.invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        if (this.dataChanged)
        {
            this.handleDataChanged();
        }
        if (this.adapter == null || this.itemCount == 0)
        {
            this.removeAllViewsInLayout();
            return;
        }
        if (this.getChildCount() == this.itemCount && !this.dataChanged)
        {
            for (int i = 0; i < getChildCount(); i++)
            {
                this.placeItem((CarouselItem) getChildAt(i));
            }
            return;
        }
        this.dataChanged = false;
        this.recycleChildren();
        this.detachAllViewsFromParent();
        int selected = Math.max(this.selectedPosition, 0);
        for (int i = 0; i < this.itemCount; i++)
        {
            View view = this.adapter.getView(i, this.recycler.takeRecycled(i), this);
            CarouselItem item = (CarouselItem) view;
            item.setIndex(i);
            float angle = (360.0f / this.itemCount * (i - selected) + 360) % 360;
            item.setCurrentAngle(angle);
            if (item.getLayoutParams() == null)
            {
                item.setLayoutParams(this.generateDefaultLayoutParams());
            }
            this.addViewInLayout(item, -1, item.getLayoutParams(), true);
            item.measure(this.measuredWidthSpec, this.measuredHeightSpec);
            this.placeItem(item);
        }
        this.recycler.recycleAll();
    }

    /** Puts an item where its angle stands on the ring: farther items smaller, drawn behind. */
    private void placeItem(CarouselItem item)
    {
        double radians = Math.toRadians(item.getCurrentAngle());
        float radius = getWidth() / 3.0f;
        float x = (float) (radius * Math.sin(radians));
        float z = (float) (radius * Math.cos(radians));
        float scale = radius == 0 ? 1 : (2 * radius + z) / (3 * radius);
        int w = item.getMeasuredWidth();
        int h = item.getMeasuredHeight();
        int left = (int) (getWidth() / 2.0f + x - w / 2.0f);
        int top = (getHeight() - h) / 2;
        item.layout(left, top, left + w, top + h);
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setItemX(x);
        item.setItemY(0);
        item.setItemZ(z);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale, left + w / 2.0f, top + h / 2.0f);
        item.setCIMatrix(matrix);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i)
    {
        List<CarouselItem> items = new ArrayList<>();
        for (int n = 0; n < childCount; n++)
        {
            items.add((CarouselItem) getChildAt(n));
        }
        Collections.sort(items);
        return indexOfChild(items.get(childCount - 1 - i));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean handled = this.gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && CarouselScroller.getScroller(this.scroller).isFinished())
        {
            onScrollFinished(this);
        }
        return handled;
    }

    @Override
    public boolean onDown(MotionEvent e)
    {
        if (!this.idle)
        {
            this.stopRequested = true;
        }
        this.scroller.stop(false);
        this.animating = false;
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e)
    {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        int index = this.findItemIndex((int) e.getX(), (int) e.getY());
        if (index != INVALID_POSITION)
        {
            this.selectPosition(index, true);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        this.idle = false;
        this.scrollByOffset(-distanceX * 180 / Math.max(getWidth(), 1));
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e)
    {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        this.stopRequested = false;
        this.scroller.startFling(-velocityX * 180 / Math.max(getWidth(), 1));
        return true;
    }
}
