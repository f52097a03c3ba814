package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivitySetting;

public class ActivitySettingCallback implements ResultCallback {
    public final ActivitySetting activity;

    public ActivitySettingCallback(ActivitySetting act) {
        activity = act;
    }

    @Override
    public void onResult(boolean result, BaseCommonDialog dialog, Bundle args) {
        ActivitySetting.invokeLoadProfile(activity);
    }
}
