/*
 * Consumes every marker tap on the map fragment's map.
 */
package app.core;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.syneno.bdr.comm.trecking.GoogleMapFragment;

public class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
    public final GoogleMapFragment fragment;

    public MarkerClickListener(GoogleMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returning true tells the map the click is handled, so the map skips its default behavior of
     * moving the camera to the marker and opening its info window.
     */
    public boolean onMarkerClick(Marker marker) {
        return true;
    }
}
