package app.core;

import android.graphics.Rect;

import com.syneno.bdr.comm.trecking.NaverMapFragment;
import com.nhn.android.maps.NMapOverlay;
import com.nhn.android.maps.NMapOverlayItem;
import com.nhn.android.mapviewer.overlay.NMapCalloutOverlay;
import com.nhn.android.mapviewer.overlay.NMapOverlayManager;

/**
 * Callout listener for the map fragment. It returns null for every item, so no custom callout
 * overlay is created, and it never reads the overlay, item or bounds arguments.
 */
public class NaverCalloutListener implements NMapOverlayManager.OnCalloutOverlayListener {
    public final NaverMapFragment fragment;

    public NaverCalloutListener(NaverMapFragment fragment) {
        this.fragment = fragment;
    }

    public NMapCalloutOverlay onCreateCalloutOverlay(NMapOverlay overlay, NMapOverlayItem item, Rect itemBounds) {
        return null;
    }
}
