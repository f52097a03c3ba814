package app.core;

import android.app.Activity;
import android.os.Bundle;

public class FinishActivityCallback implements ResultCallback {
    public final boolean finishOnSuccess;
    public final Activity activity;

    public FinishActivityCallback(boolean flag, Activity act) {
        finishOnSuccess = flag;
        activity = act;
    }

    @Override
    public void onResult(boolean result, BaseCommonDialog dialog, Bundle args) {
        dialog.dismiss();
        if (finishOnSuccess)
            activity.finish();
    }
}
