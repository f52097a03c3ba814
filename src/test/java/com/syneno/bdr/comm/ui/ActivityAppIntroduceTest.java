package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.syneno.bdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.core.ProfileBean;

@RunWith(RobolectricTestRunner.class)
public class ActivityAppIntroduceTest {

	@Test
	public void theIntroPagesMoveTheIndicatorAndStartSendsTheDeviceRegistrationWhichFails() throws Exception {
		ActivityIntro.introData = new ArrayList<>(); // what the intro hands on from its start data
		for (String text : new String[] {"ride", "record", "share"}) {
			ProfileBean page = new ProfileBean();
			page.setAvatarUrl(text);
			ActivityIntro.introData.add(page);
		}
		ActivityAppIntroduce screen = Robolectric.buildActivity(ActivityAppIntroduce.class).setup().get();
		ViewPager pager = (ViewPager) screen.findViewById(R.id.vpAppIntroduce);
		View indicator = screen.findViewById(R.id.vAppIntroduceIndicator);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("ride", ((TextView) pager.getChildAt(0).findViewById(R.id.tvAppIntroduceText)).getText());

		pager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(indicator.getWidth() > 0);
		assertEquals(-indicator.getWidth() * 2 / 3, indicator.getScrollX());

		int errors = ActivityLoginTest.awaitErrorDialogs(0);
		screen.findViewById(R.id.btnAppIntroduceStart).performClick();
		assertEquals(errors + 1, ActivityLoginTest.awaitErrorDialogs(errors + 1));
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertFalse(screen.isFinishing());
	}
}
