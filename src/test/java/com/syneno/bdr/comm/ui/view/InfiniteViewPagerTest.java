package com.syneno.bdr.comm.ui.view;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.InfinitePagerAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InfiniteViewPagerTest {
	@Test
	public void bannerPagesRepeatWithoutEnd() {
		final String[] banners = {"a", "b", "c"};
		PagerAdapter pages = new PagerAdapter() {
			@Override public int getCount() { return banners.length; }
			@Override public boolean isViewFromObject(View v, Object o) { return v == o; }
			@Override public Object instantiateItem(ViewGroup c, int i) {
				TextView t = new TextView(c.getContext());
				t.setText(banners[i]);
				c.addView(t);
				return t;
			}
			@Override public void destroyItem(ViewGroup c, int i, Object o) { c.removeView((View) o); }
		};
		InfiniteViewPager pager = new InfiniteViewPager(RuntimeEnvironment.getApplication());
		pager.setAdapter(new InfinitePagerAdapter(pages));
		assertEquals(300, pager.getCurrentItem());
		pager.setCurrentItem(4);
		assertEquals(304, pager.getCurrentItem());
		pager.setCurrentItem(pager.getCurrentItem() - 301);
		assertEquals(303, pager.getCurrentItem());
	}
}
