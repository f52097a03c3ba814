/*
 * Keeps the SNS settings toggle and the stored remember-me flag in step whenever the enabled state
 * changes.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivitySnsSetting;

public class SnsToggleListener implements BooleanCallback {

    public final ActivitySnsSetting owner;

    public SnsToggleListener(ActivitySnsSetting activitySnsSetting) {
        this.owner = activitySnsSetting;
    }

    @Override
    public void onEnabledChanged(boolean z) {
        ActivitySnsSetting.getToggleView(this.owner).setChecked(z);
        // The view is updated before the preference is saved. Both always receive the same value.
        PrefStore.setRememberMe(z);
    }

    @Override
    public void onVisibilityChanged(boolean z) {
    }
}
