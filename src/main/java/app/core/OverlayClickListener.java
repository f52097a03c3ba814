package app.core;

import android.view.View;

import com.syneno.bdr.comm.trecking.mapviewer.NMapCalloutCustomOverlayView;

public class OverlayClickListener implements View.OnClickListener {
	public final NMapCalloutCustomOverlayView view;

	public OverlayClickListener(NMapCalloutCustomOverlayView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (view.mOnClickListener != null) {
			view.mOnClickListener.onClick(null, view.mItemOverlay, view.mOverlayItem);
		}
	}
}
