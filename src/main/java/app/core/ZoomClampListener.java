/*
 * Records the map camera's zoom into the fragment's currencyZoomLevel, clamped to the range 14
 * through 18; the camera itself is not moved.
 */
package app.core;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.syneno.bdr.comm.trecking.GoogleMapFragment;

public class ZoomClampListener implements GoogleMap.OnCameraChangeListener {

    public ZoomClampListener(GoogleMapFragment paramGoogleMapFragment) {
        this.fragment = paramGoogleMapFragment;
    }

    public final GoogleMapFragment fragment;

    public void onCameraChange(CameraPosition paramCameraPosition) {
        // Examples: zoom 19.5 stores 18, zoom 12 stores 14, and zoom 16.3 is stored unchanged;
        // exactly 18 or 14 takes these branches with the same result.
        if (paramCameraPosition.zoom >= 18.0F) {
            this.fragment.currencyZoomLevel = 18.0F;
            return;
        }
        if (paramCameraPosition.zoom <= 14.0F) {
            this.fragment.currencyZoomLevel = 14.0F;
            return;
        }
        this.fragment.currencyZoomLevel = paramCameraPosition.zoom;
    }
}
