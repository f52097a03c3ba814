/*
 * Passes a finished Google Maps snapshot back to the tracking screen, together with the share
 * flags and story flag that were captured when the snapshot was requested.
 */
package app.core;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.syneno.bdr.comm.ui.ActivityTrecking;

public class MapSnapshotCallback implements GoogleMap.SnapshotReadyCallback {

    public final boolean isStoryFlag;
    public final ActivityTrecking activity;
    /**
     * The array is kept by reference, so changes the caller makes after construction are seen when
     * the snapshot arrives.
     */
    public final Boolean[] flags;

    public MapSnapshotCallback(ActivityTrecking activity, Boolean[] flags, boolean isStoryFlag) {
        this.activity = activity;
        this.flags = flags;
        this.isStoryFlag = isStoryFlag;
    }

    @Override
    public void onSnapshotReady(Bitmap map) {
        ActivityTrecking.handleSnapshot(this.activity, map, this.flags, this.isStoryFlag);
    }
}
