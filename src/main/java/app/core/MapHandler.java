/*
 * Handler that, on message code 0, asks the map fragment to show its load-data popup and ignores
 * every other code. It runs on the looper of the thread that created it.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import com.syneno.bdr.comm.trecking.NaverMapFragment;

public class MapHandler extends Handler {
	public final NaverMapFragment fragment;

	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 0) {
			this.fragment.showPopupLoadData();
		}
	}

	public MapHandler(NaverMapFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
