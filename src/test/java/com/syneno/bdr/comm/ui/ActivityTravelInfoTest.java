package com.syneno.bdr.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.location.Location;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.DataHolder;
import app.core.LocationHelper;

@RunWith(RobolectricTestRunner.class)
public class ActivityTravelInfoTest {
	@Test
	public void locationFixIsShownAndEveryTabIsThere() {
		// as the tracking screen's travel button opens it (TreckingClickListener)
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTravelInfo.class);
		intent.putExtra(DataHolder.decodeString(""), true);
		ActivityTravelInfo activity = Robolectric.buildActivity(ActivityTravelInfo.class, intent).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(com.syneno.bdr.R.id.vpTravelInfo);
		assertEquals(4, pager.getAdapter().getCount());

		Location location = new Location("gps");
		location.setLatitude(37.5665);
		location.setLongitude(126.978);
		LocationHelper.getListenerOf(ActivityTravelInfo.getTravelTask(activity)).onLocationUpdate(location);

		TextView text = (TextView) activity.findViewById(com.syneno.bdr.R.id.tvTravelLocation);
		assertEquals(View.VISIBLE, text.getVisibility());
		assertEquals("37.56650, 126.97800", text.getText().toString());
		assertFalse(ActivityTravelInfo.getProgressDialog(activity).isShowing());
	}
}
