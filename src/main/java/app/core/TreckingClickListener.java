/*
 * Handles the tracking screen's title-bar buttons: the left button stops active tracking or, when
 * there is none, closes the screen, and either right button opens the travel info screen.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityTravelInfo;
import com.syneno.bdr.comm.ui.ActivityTrecking;

public class TreckingClickListener implements View.OnClickListener {
    public final ActivityTrecking activity;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtnLeft) {
            // A null service is treated as not tracking, so the screen closes; a running track is
            // stopped instead and the screen stays open.
            if (ActivityTrecking.getTrackingService(activity) != null && ActivityTrecking.getTrackingService(activity).isTracking()) {
                ActivityTrecking.stopTracking(activity);
            } else {
                activity.finish();
            }
        } else if (v.getId() == R.id.ibtnRight1 || v.getId() == R.id.ibtnRight2) {
            // 등산 정보 화면이동
            Intent intent = new Intent(activity.getApplicationContext(), ActivityTravelInfo.class);
            intent.putExtra(DataHolder.decodeString(""), true);
            activity.startActivity(intent);
        }
    }

    public TreckingClickListener(ActivityTrecking activity) {
        this.activity = activity;
    }
}
