package app.core;

import android.os.Bundle;

// the forced-update dialog: confirming opens the update link as the optional update does; there is no going on
public class ForceUpdateListener implements ResultCallback {
    public final IntroLoadTask task;

    public ForceUpdateListener(IntroLoadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean confirmed, BaseCommonDialog dialog, Bundle extras) {
        if (confirmed) {
            new IntroDialogListener(task).onResult(true, dialog, extras);
            return;
        }
        dialog.dismiss();
        task.activity.finish();
    }
}
