package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivitySnsSetting;
import com.syneno.bdr.comm.utils.GPSManager;

public class SnsSettingDialogCallback implements ResultCallback {

    public final int mode;

    public final ActivitySnsSetting activity;

    public SnsSettingDialogCallback(ActivitySnsSetting argument, int i) {
        activity = argument;
        mode = i;
    }

    @Override
    public void onResult(boolean result, BaseCommonDialog dialog, Bundle args) {

        int val = args.getInt(GPSManager.xorDecode(""));

        if (mode == SnsSettingDialog.startSettingCode) {
            ActivitySnsSetting.getStartSettingView(activity).setText(ActivitySnsSetting.getOptionLabels(activity).get(val));
            PrefStore.setLastIndex(val);
        } else {
            ActivitySnsSetting.getCountSettingView(activity).setText(ActivitySnsSetting.getOptionLabels(activity).get(val));
            PrefStore.setCount(val);
        }

        dialog.dismiss();

    }
}
