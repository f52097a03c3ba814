package com.syneno.bdr.comm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * The adapter-backed view group under the carousel: it keeps the item count and the selected and
 * next-selected positions that CarouselSpinner and Carousel move.
 */
public abstract class CarouselAdapter<T extends Adapter> extends ViewGroup
{
    public static final int INVALID_POSITION = -1;

    public int firstPosition = 0;
    public int itemCount;
    public int oldItemCount;
    public int selectedPosition = INVALID_POSITION;
    public long selectedRowId = Long.MIN_VALUE;
    public int nextSelectedPosition = INVALID_POSITION;
    public long nextSelectedRowId = Long.MIN_VALUE;
    public boolean needsLayout;
    public boolean dataChanged;

    public CarouselAdapter(Context context)
    {
        super(context);
    }

    public CarouselAdapter(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    public int getCount()
    {
        return this.itemCount;
    }

    public int getSelectedItemPosition()
    {
        return this.nextSelectedPosition;
    }

    public long getSelectedItemId()
    {
        return this.nextSelectedRowId;
    }

    public void setSelectedPositionInt(int position)
    {
        this.selectedPosition = position;
        this.selectedRowId = this.getItemIdAt(position);
    }

    public void setNextSelectedPositionInt(int position)
    {
        this.nextSelectedPosition = position;
        this.nextSelectedRowId = this.getItemIdAt(position);
    }

    /** After the adapter's data changed: keeps the selection inside the new item count. */
    public void handleDataChanged()
    {
        int position = INVALID_POSITION;
        if (this.itemCount > 0)
        {
            position = Math.min(Math.max(this.nextSelectedPosition, 0), this.itemCount - 1);
        }
        this.setSelectedPositionInt(position);
        this.setNextSelectedPositionInt(position);
        this.needsLayout = false;
    }

    private long getItemIdAt(int position)
    {
        T adapter = this.getAdapter();
        return adapter == null || position < 0 || position >= adapter.getCount() ? Long.MIN_VALUE : adapter.getItemId(position);
    }
}
