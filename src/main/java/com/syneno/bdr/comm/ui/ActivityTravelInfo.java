package com.syneno.bdr.comm.ui;

import android.app.ProgressDialog;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.util.Locale;

import app.core.LocationHelper;
import app.core.TrackingDismissListener;
import app.core.TravelInfoDismissTask;
import app.core.TravelInfoLocationListener;
import app.core.TripPagerAdapter;

/**
 * ActivityTravelInfo<br>
 * Travel information near the rider: waits for a location fix (giving up after a while), shows it, and lets each
 * tab of the pager (travel, festival, food, lodging) ask for the places around it.
 */
public class ActivityTravelInfo extends ActivityBase {
	private static final long LOCATION_TIMEOUT = 30000L;

	private String[] tabTitles;
	private ViewPager pager;
	private TripPagerAdapter pagerAdapter;
	private TextView locationText;
	private ProgressBar loadingView;
	private ProgressDialog dialog;
	private LocationHelper locationHelper;
	private final Handler handler = new Handler();
	private boolean loadMore;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setLayoutAndTitle(R.layout.activitytravelinfo, "");
		super.setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NONE);
		locationText = (TextView) findViewById(R.id.tvTravelLocation);
		locationText.setVisibility(View.GONE);
		loadingView = (ProgressBar) findViewById(R.id.pbTravelInfo);
		pager = (ViewPager) findViewById(R.id.vpTravelInfo);
		pagerAdapter = new TripPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);

		dialog = new ProgressDialog(this);
		dialog.setOnDismissListener(new TrackingDismissListener(this));
		dialog.show();
		setLoading(true);
		locationHelper = new LocationHelper(this, new TravelInfoLocationListener(this));
		locationHelper.requestUpdates();
		handler.postDelayed(new TravelInfoDismissTask(this), LOCATION_TIMEOUT);
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		locationHelper.stop();
		super.onDestroy();
	}

	public void setLoading(boolean loading) {
		loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
	}

	public void setLoadMore(boolean loadMore) {
		this.loadMore = loadMore;
	}

	public String formatLocation(Location location) {
		return String.format(Locale.US, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
	}

	public static void setTabTitles(ActivityTravelInfo activity, String[] titles) {
		activity.tabTitles = titles;
	}

	public static String[] getTabTitles(ActivityTravelInfo activity) {
		return activity.tabTitles;
	}

	public static ProgressDialog getDialog(ActivityTravelInfo activity) {
		return activity.dialog;
	}

	public static ProgressDialog getProgressDialog(ActivityTravelInfo activity) {
		return activity.dialog;
	}

	public static LocationHelper getTravelTask(ActivityTravelInfo activity) {
		return activity.locationHelper;
	}

	public static LocationHelper getTrackingTimer(ActivityTravelInfo activity) {
		return activity.locationHelper;
	}

	public static Handler getHandler(ActivityTravelInfo activity) {
		return activity.handler;
	}

	public static TextView getLocationText(ActivityTravelInfo activity) {
		return activity.locationText;
	}

	public static TripPagerAdapter getMapController(ActivityTravelInfo activity) {
		return activity.pagerAdapter;
	}
}
