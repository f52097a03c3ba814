package app.core;

import android.graphics.Bitmap;

import com.syneno.bdr.comm.trecking.NaverMapFragment;
import com.syneno.bdr.comm.ui.ActivityTrecking;
import com.nhn.android.maps.NMapView;

public class MapSnapshotTask implements Runnable{
	public final ActivityTrecking activity;
	public final Boolean[] results;
	public final boolean flag;
	public MapSnapshotTask(ActivityTrecking activity, Boolean[] results, boolean flag){
		this.activity = activity;
		this.results = results;
		this.flag = flag;
	}
	@Override
	public void run() {
		NMapView maView = ((NaverMapFragment)ActivityTrecking.getMapFragment(activity)).getMaView();
		maView.buildDrawingCache();
		Bitmap bitmap = maView.getDrawingCache();
		ActivityTrecking.onMapCaptured(activity, bitmap, results, flag);
	}
}
