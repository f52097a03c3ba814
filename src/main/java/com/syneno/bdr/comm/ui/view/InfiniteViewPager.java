/*
 * ViewPager that maps each requested page into a window shifted forward by a page offset, so an
 * InfinitePagerAdapter can be paged backward as well as forward. Setting an adapter starts the
 * pager on that shifted page 0.
 */
package com.syneno.bdr.comm.ui.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import app.core.InfinitePagerAdapter;

public class InfiniteViewPager extends ViewPager
{

    public InfiniteViewPager(Context context)
    {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item)
    {
        // With no adapter or no pages there is nothing to wrap, so the item is passed through
        // unchanged.
        if (this.getAdapter() == null || this.getAdapter().getCount() == 0)
        {
            super.setCurrentItem(item);
            return;
        }
        // The item is wrapped to the adapter count and shifted: with 5 pages, an offset of 500 and
        // item 7, the pager moves to 7 % 5 + 500 = 502. A negative item gives a negative
        // remainder.
        int offset = this.getOffsetAmount();
        super.setCurrentItem(item % this.getAdapter().getCount() + offset);
    }

    private int getOffsetAmount()
    {
        if (this.getAdapter() instanceof InfinitePagerAdapter)
        {
            InfinitePagerAdapter infAdapter = (InfinitePagerAdapter) this.getAdapter();
            // allow for 100 back cycles from the beginning
            // should be enough to create an illusion of infinity
            return infAdapter.getPageOffset() * 100;
        }
        else
        {
            return 0;
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter)
    {
        super.setAdapter(adapter);
        // Goes through the override above, so the pager opens at the offset page rather than the
        // raw first page.
        this.setCurrentItem(0);
    }
}
