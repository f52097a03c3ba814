package app.core;

import android.os.Bundle;

// the intro's answer to a start-data error the server named: the dialog closes and so does the app
public class IntroExitListener implements ResultCallback {
    public final IntroLoadTask task;

    public IntroExitListener(IntroLoadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean confirmed, BaseCommonDialog dialog, Bundle extras) {
        dialog.dismiss();
        task.activity.finish();
    }
}
