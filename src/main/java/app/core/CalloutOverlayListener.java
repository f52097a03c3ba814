/*
 * Callout-overlay listener for the map fragment's overlay manager that never builds a callout. It
 * returns null for every item, whatever overlay, item or bounds it is given. The fragment
 * reference is stored but not read here.
 */
package app.core;

import android.graphics.Rect;

import com.syneno.bdr.comm.trecking.NaverMapFragment;
import com.nhn.android.maps.NMapOverlay;
import com.nhn.android.maps.NMapOverlayItem;
import com.nhn.android.mapviewer.overlay.NMapCalloutOverlay;
import com.nhn.android.mapviewer.overlay.NMapOverlayManager;

/**
 * 오버레이를 위한 리스너
 */
public class CalloutOverlayListener implements NMapOverlayManager.OnCalloutOverlayListener {

    public final NaverMapFragment fragment;

    public CalloutOverlayListener(NaverMapFragment fragment) {
        this.fragment = fragment;
    }

    // 말풍선 오버레이는 사용하지 않는다
    @Override
    public NMapCalloutOverlay onCreateCalloutOverlay(NMapOverlay itemOverlay, NMapOverlayItem item, Rect itemBounds) {
        return null;
    }
}
