package app.core;

import android.util.Log;

import com.facebook.share.R;
import com.syneno.bdr.comm.trecking.NaverMapFragment;
import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.maps.nmapmodel.NMapError;

public class MapStateListener implements NMapView.OnMapStateChangeListener {
    public final NaverMapFragment fragment;


    @Override
    public void onAnimationStateChange(NMapView mapView, int animationType, int animationState) {
        Log.d(ProfileParser.decodeString(""), R.g(""));
    }

    @Override
    public void onMapCenterChange(NMapView mapView, NGeoPoint center) {
        Log.d(ProfileParser.decodeString(""), R.g(""));
    }

    @Override
    public void onMapCenterChangeFine(NMapView mapView) {
        Log.d(ProfileParser.decodeString(""), R.g(""));
    }

    @Override
    public void onMapInitHandler(NMapView mapView, NMapError error) {
        Log.d(ProfileParser.decodeString(""), R.g(""));
        if ((fragment.TRK_SRNO != null) || (!InputUtils.isEmpty((CharSequence) fragment.TRK_SRNO)))
            fragment.initMyLocation();
    }

    @Override
    public void onZoomLevelChange(NMapView mapView, int level) {
        Log.d(ProfileParser.decodeString(""), R.g(""));
    }


    public MapStateListener(NaverMapFragment naverMapFragment) {
        super();
        this.fragment = naverMapFragment;
    }
}
