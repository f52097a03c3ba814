/*
 * Handles the answer to a dialog on the map fragment. A positive answer loads the tracking view.
 * Otherwise the stored record and saved address are discarded. The dialog is dismissed in both
 * cases.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.trecking.GoogleMapFragment;

public class TrackingDialogListener implements ResultCallback {

	public final GoogleMapFragment fragment;
	
	public TrackingDialogListener(GoogleMapFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onResult(boolean positive, BaseCommonDialog dialog, Bundle args) {

		if(positive)
		{
			fragment.loadMyTrackingView();
		}
		else
		{
			// The record is deleted by mSaveStartTime before that field is blanked, because
			// blanking it first would lose the key.
			fragment.mStorageDb.deleteRecord(fragment.mSaveStartTime);
			PrefStore.setAddress("");
			fragment.mSaveStartTime = "";
		}
		
		dialog.dismiss();
	}
}
