package com.syneno.bdr.comm.trecking.mapviewer;

import android.content.Context;
import android.widget.FrameLayout;

import com.nhn.android.maps.NMapOverlay;
import com.nhn.android.maps.NMapOverlayItem;
import com.nhn.android.mapviewer.overlay.NMapCalloutOverlay;

import app.core.OverlayClickListener;

/**
 * The speech bubble of an overlay item: a click on it goes to mOnClickListener with the overlay and the item.
 */
public class NMapCalloutCustomOverlayView extends FrameLayout {
	public NMapCalloutOverlay.OnClickListener mOnClickListener;
	public NMapOverlay mItemOverlay;
	public NMapOverlayItem mOverlayItem;

	public NMapCalloutCustomOverlayView(Context context, NMapOverlay itemOverlay, NMapOverlayItem item) {
		super(context);
		mItemOverlay = itemOverlay;
		mOverlayItem = item;
		setOnClickListener(new OverlayClickListener(this));
	}
}
