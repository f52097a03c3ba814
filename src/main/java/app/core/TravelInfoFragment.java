package app.core;

import android.os.Bundle;

/** The travel information pager's page for the given tab (see PageUtils). */
public class TravelInfoFragment extends PageUtils {
	public static TravelInfoFragment newInstance(int page) {
		TravelInfoFragment fragment = new TravelInfoFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, page);
		fragment.setArguments(args);
		return fragment;
	}
}
