/*
 * Draws a TrackData course on the guide map once the map has finished loading. Start and finish
 * icons go on the first and last route coordinates and a marker goes on each waypoint. A red
 * geodesic polyline joins the coordinates, the camera centres on the start, and the waypoint names
 * are handed back to the activity before its loading view is hidden.
 */
package app.core;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityCourseGuide;

import java.util.ArrayList;
import java.util.List;

public class CourseMapCallback implements GoogleMap.OnMapLoadedCallback {
	public final ActivityCourseGuide activity;
	public final TrackData course;

	@Override
	public void onMapLoaded() {
		// Both lists are read before the map is changed; coordinates must not be empty, since
		// get(0) below throws IndexOutOfBoundsException on an empty list.
		ArrayList<LatLng> coordinates = this.course.getLatLngs();
		ArrayList<ExerciseRecord> waypoints = this.course.getWaypointList();
		String[] names = new String[waypoints.size()];

		// Only the first and last coordinates get a marker. With a single coordinate only the
		// start icon is drawn, because the i == 0 branch wins over the finish check.
		for(int i = 0; i < coordinates.size(); ++i) {
			MarkerOptions marker = new MarkerOptions();
			if(i == 0) {
				marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_start));
				marker.position(new LatLng(coordinates.get(i).latitude, coordinates.get(i).longitude));
				ActivityCourseGuide.getMap(this.activity).addMarker(marker);
			} else if(i == coordinates.size() - 1) {
				marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_finish));
				marker.position(new LatLng(coordinates.get(i).latitude, coordinates.get(i).longitude));
				ActivityCourseGuide.getMap(this.activity).addMarker(marker);
			}
		}

		// The first and last waypoints get a plain dot icon and no title. Middle ones get a bitmap
		// drawn from their name and the name as title, so for 4 waypoints indices 1 and 2 are
		// labelled.
		for(int i = 0; i < waypoints.size(); ++i) {
			MarkerOptions marker = new MarkerOptions();
			if(i == 0) {
				marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_path_dot));
			} else if(i == waypoints.size() - 1) {
				marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_path_dot));
			} else {
				marker.icon(BitmapDescriptorFactory.fromBitmap(AppUtils.createMarkerBitmap(this.activity, waypoints.get(i).getName())));
				marker.title(waypoints.get(i).getName());
			}

			// names is sized to the waypoint count, so every index gets a name, including the
			// unlabelled end points.
			names[i] = waypoints.get(i).getName();
			// Each waypoint marker is placed at getTotalDistance as latitude and getPace as
			// longitude.
			marker.position(new LatLng(waypoints.get(i).getTotalDistance(), waypoints.get(i).getPace()));
			ActivityCourseGuide.getMap(this.activity).addMarker(marker);
		}

		LatLng start = coordinates.get(0);
		List<Polyline> polylines = new ArrayList<>();
		PolylineOptions lineOptions = new PolylineOptions();
		// -65536 is 0xFFFF0000, opaque red. The width is 4 scaled by density, so 12 pixels at
		// density 3.
		lineOptions.color(-65536);
		lineOptions.width(4.0F * this.activity.getResources().getDisplayMetrics().density);
		lineOptions.geodesic(true);
		lineOptions.addAll(coordinates);
		polylines.add(ActivityCourseGuide.getMap(this.activity).addPolyline(lineOptions));
		// Zoom 15 centred on the first coordinate; moveCamera jumps there without animation.
		CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(start, 15.0F);
		ActivityCourseGuide.getMap(this.activity).moveCamera(camera);
		ActivityCourseGuide.setWaypointNames(this.activity, names);
		// Visibility 8 is View.GONE, done last so the loading view disappears only after
		// everything is drawn.
		ActivityCourseGuide.getLoadingView(this.activity).setVisibility(8);
	}

	public CourseMapCallback(ActivityCourseGuide activity, TrackData course) {
		super();
		this.activity = activity;
		this.course = course;
	}
}
