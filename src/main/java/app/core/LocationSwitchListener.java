package app.core;

import android.widget.CompoundButton;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityEtcSetting;

public class LocationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityEtcSetting activity;

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // No action is taken for any button.
        if (button.getId() != R.id.cbLocationService) {}
    }

    public LocationSwitchListener(ActivityEtcSetting setting) {
        super();
        activity = setting;
    }
}
