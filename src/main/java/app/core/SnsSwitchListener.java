/*
 * Callback for the notification switch on the SNS settings screen. A state change needs no action
 * here. A cancellation puts both the switch and the stored notify preference back to their earlier
 * state.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivitySnsSetting;

public class SnsSwitchListener implements AuthStateCallback {

    @Override
    public void onAuthStateChanged(boolean toggle) {
    }

    @Override
    public void onCancelled(boolean beforeState) {
        ActivitySnsSetting.getNotifySwitch(settingActivity)
                .setChecked(beforeState);
        PrefStore.setNotify(beforeState);
    }

    public final ActivitySnsSetting settingActivity;

    public SnsSwitchListener(ActivitySnsSetting settingActivity) {
        this.settingActivity = settingActivity;
    }

}
