package app.core;

import android.location.Location;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityTravelInfo;

import java.util.ArrayList;

public class TripPagerAdapter extends FragmentPagerAdapter {
	public final ActivityTravelInfo activity;
	private ArrayList<Fragment> fragments;
	public TripPagerAdapter(ActivityTravelInfo activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
		ActivityTravelInfo.setTabTitles(activity, activity.getResources().getStringArray(R.array.array_trip_info_tab));
		this.fragments = new ArrayList<Fragment>();
	}

	@Override
	public Fragment getItem(int i) {
		Fragment fragment = TravelInfoFragment.newInstance(i);
		fragments.add(fragment);
		return fragment;
	}

	public void updateLocation(Location location) {
		for (int i = 0, count = fragments.size(); i < count; i++) {
			((TravelInfoFragment)fragments.get(i)).updateLocation(location);
		}
	}

	/** The travel screen's location fix: every page asks for the places around it. */
	public void showLocation(Location location) {
		updateLocation(location);
	}

	@Override
	public int getCount() {
		return ActivityTravelInfo.getTabTitles(activity).length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return ActivityTravelInfo.getTabTitles(activity)[position % ActivityTravelInfo.getTabTitles(activity).length].toUpperCase();
	}
}
