package com.syneno.bdr.comm.trecking.mapviewer;

import android.content.Context;

import com.nhn.android.mapviewer.overlay.NMapResourceProvider;

/**
 * The app's provider of the marker art for the Naver map.
 */
public class NMapViewerResourceProvider extends NMapResourceProvider {

	public NMapViewerResourceProvider(Context context) {
		super(context);
	}
}
