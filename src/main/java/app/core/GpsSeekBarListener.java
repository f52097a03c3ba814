package app.core;

import android.widget.SeekBar;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityGpsSetting;

/**
 * Writes the progress of three seek bars to three PrefStore setters, choosing the setter by the
 * bar's view id. It then calls three static ActivityGpsSetting methods on the activity.
 */
public class GpsSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final ActivityGpsSetting activity;

    public GpsSeekBarListener(ActivityGpsSetting activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sbGpsAccuracy:
                PrefStore.setRefreshInterval(progress);
                break;
            case R.id.sbGpsErrorRange:
                PrefStore.setIndex(progress);
                break;
            case R.id.sbGpsInterval:
                PrefStore.setLastLevel(progress);
                break;
        }
        // These three calls run after every progress change. That includes changes from ids
        // outside the switch, which store nothing, and programmatic changes where fromUser is
        // false.
        ActivityGpsSetting.g(activity);
        ActivityGpsSetting.a(activity);
        ActivityGpsSetting.L(activity);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
