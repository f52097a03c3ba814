/*
 * Runnable that forwards one location fix to the tracking map. It puts the fix, time and section
 * id given at construction into a LocationBean, together with activity state read at the moment it
 * runs, and hands the bean to the map view. Nothing happens if the map view is null.
 */
package app.core;

import android.location.Location;

import com.syneno.bdr.comm.trecking.LocationBean;
import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TrackingMapUpdater implements Runnable {
	public final ActivityTrecking activity;
	public final Location location;
	public final int time;
	public final int sectionId;
	
	public TrackingMapUpdater(ActivityTrecking paramActivityTrecking, Location paramLocation, int paramInt1, int paramInt2) {
		
		activity = paramActivityTrecking;
		
		location = paramLocation;
		time = paramInt1;
		sectionId = paramInt2;
	}
	
	public void run() {
		if (ActivityTrecking.getMapView(activity) != null) {
			LocationBean bean = new LocationBean();
			bean.location = location;
			bean.time = time;
			bean.sectionId = sectionId;
			bean.startTime = activity.startTime;
			bean.exerciseType = ActivityTrecking.getExerciseType(activity);
			bean.isMyLocation = ActivityTrecking.isMyLocation(activity);
			bean.TRK_SRNO = ActivityTrecking.getTrkSrno(activity);
			// The bearing is truncated, so 359.7 becomes 359.
			bean.bearling = (int) location.getBearing();
			ActivityTrecking.getMapView(activity).updateMapView(bean);
		}
	}
}
