/*
 * Resolves the dialog about a previously saved map track. Confirming loads the user's tracking
 * view on the fragment. Declining deletes the saved track, clears the stored address and resets
 * the fragment's save start time.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.trecking.NaverMapFragment;

public class MapTrackingDialogListener implements ResultCallback {

    public final NaverMapFragment fragment;

    public MapTrackingDialogListener(NaverMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isConfirmAction, BaseCommonDialog dialog, Bundle data) {
        if (isConfirmAction) {
            fragment.loadMyTrackingView();
        } else {
            // The saved track is looked up by mSaveStartTime, so it must be cleared before that
            // field is blanked two lines below.
            fragment.mStorageDb.clearSavedTrack(fragment.mSaveStartTime);
            PrefStore.setAddress("");
            fragment.mSaveStartTime = "";
        }
        dialog.dismiss();
    }
}
