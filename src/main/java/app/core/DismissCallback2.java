package app.core;

import android.os.Bundle;

public class DismissCallback2 implements ResultCallback {
    public final CourseTask host;

    @Override
    public void onResult(boolean result, BaseCommonDialog dialog, Bundle bundle) {
        dialog.dismiss();
    }

    public DismissCallback2(CourseTask host) {
        this.host = host;
    }
}
