/*
 * Draws a finished exercise on the result screen's map once track data arrives. It flattens every
 * entry of every track point into one LatLng list, adds a marker for each waypoint, draws the list
 * as one blue polyline, and centres the camera on the first point. The map and the polyline
 * options are stored on the activity and reached through its static accessors.
 */
package app.core;

import android.graphics.Color;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.syneno.bdr.comm.ui.ActivityExerciseResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RouteDrawer implements TrackDownloadCallback {
    public final ActivityExerciseResult activity;

    public RouteDrawer(ActivityExerciseResult activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TrackData result) {

        List<LatLng> geoPoints = new ArrayList<>();
        // collect the track points as map coordinates
        {
            // The track points are copied into a list so they can be walked by index. The outer
            // loop keeps the point order and the inner loop keeps each point's entry order, and
            // together they set the order in which the polyline is drawn.
            Iterator<SearchResult> iter = result.getTrackPoints().iterator();
            List<SearchResult> os = new ArrayList<SearchResult>();
            while(iter.hasNext())
            {
                os.add(iter.next());
            }

            for (int i = 0; i < os.size(); i++) {
                SearchResult o = os.get(i);

                List<ExerciseRecord> detail = o.getEntries();
                for (int j = 0; j < detail.size(); j++) {
                    ExerciseRecord record = detail.get(j);
                    // Latitude comes from getTotalDistance and longitude from getPace; both are
                    // unboxed with doubleValue, so a null value throws here.
                    geoPoints.add(new LatLng(record.getTotalDistance().doubleValue(), record.getPace().doubleValue()));
                } // end brace of for loop
            } // end brace of for loop

            // Waypoints are optional, and a null or empty list simply adds no markers.
            if (result.getWaypoints() != null && result.getWaypoints().size() > 0) {
                Iterator<ExerciseRecord> iter2 = result.getWaypoints().iterator();
                List<ExerciseRecord> o2 = new ArrayList<ExerciseRecord>();
                while(iter2.hasNext())
                {
                    o2.add(iter2.next());
                }
                LatLng geoPoint;

                for (int i = 0; i < o2.size(); i++) {
                    MarkerOptions options = new MarkerOptions();
                    geoPoint = new LatLng(o2.get(i).getTotalDistance(), o2.get(i).getPace());
                    options.position(geoPoint);
                    ActivityExerciseResult.getMap(activity).addMarker(options);
                }
            }

            // The track must yield at least one coordinate; with none, get(0) throws before the
            // polyline is drawn, and only the markers added above remain.
            LatLng startPoint = geoPoints.get(0);


            // A new PolylineOptions is stored on the activity for each result, so the line is
            // built only from this result's points.
            ActivityExerciseResult.setPolylineOptions(activity, new PolylineOptions());
            ActivityExerciseResult.getPolylineOptions(activity).color(Color.BLUE);
            ActivityExerciseResult.getPolylineOptions(activity).width(10); // pixel 단위 ( dp 아님 )
            ActivityExerciseResult.getPolylineOptions(activity).addAll(geoPoints);
            ActivityExerciseResult.getMap(activity).addPolyline(ActivityExerciseResult.getPolylineOptions(activity));
            // Zoom level 10 is centred on the start point rather than fitted to the whole track.
            CameraUpdate track = CameraUpdateFactory.newLatLngZoom(startPoint, 10);
            ActivityExerciseResult.getMap(activity).moveCamera(track);
        }
    }
}
