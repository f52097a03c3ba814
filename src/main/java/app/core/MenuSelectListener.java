/*
 * Receives downloaded track data for the tracking screen and stores it on the activity. In both
 * branches it then switches to the fragment registered for the activity's current menu code. When
 * a GPX is available, the map gets that GPX and is refreshed; otherwise the map's GPX and the
 * route flags are cleared.
 */
package app.core;

import android.util.Log;

import com.kakao.util.R;
import com.syneno.bdr.comm.trecking.AbsFragment;
import com.syneno.bdr.comm.trecking.AppMenuBean;
import com.syneno.bdr.comm.ui.ActivityTrecking;

public class MenuSelectListener implements TrackDownloadCallback {
	public final TrackingLoadCallback activity;
	
	public void onResult(TrackData data) {
		ActivityTrecking.setTrackData(activity.activity, data);
		if (ActivityTrecking.getGpx(activity.activity) != null) {
			// findMenuCode must return a menu for the current code, because its fragment is read
			// without a null check.
			AppMenuBean menu = ActivityTrecking.getMenuManager(activity.activity).findMenuCode(ActivityTrecking.
					getMenuCode(activity.activity));
			ActivityTrecking.setFragment(activity.activity, (AbsFragment) menu.mFragment);
			ActivityTrecking.getMapView(activity.activity).setGpx(ActivityTrecking.getGpx(activity.activity));
			ActivityTrecking.refreshMap(activity.activity);
		} else {
			Log.d(R.g(""), ApiResultParser.decodeText(""));
			AppMenuBean menu = ActivityTrecking.getMenuManager(activity.activity).findMenuCode(ActivityTrecking.getMenuCode(activity.activity));
			ActivityTrecking.setFragment(activity.activity, (AbsFragment) menu.mFragment);
			ActivityTrecking.getMapView(activity.activity).setGpx(null);
			ActivityTrecking.setRouteFlags(activity.activity, (boolean[]) null);
		}
	}
	
	public MenuSelectListener(TrackingLoadCallback paramTrackingLoadCallback) {
		activity = paramTrackingLoadCallback;
	}
}
