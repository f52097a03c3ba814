/*
 * Result callback, built around a CourseTask, that dismisses the dialog on every result, whatever
 * the flag or bundle.
 */
package app.core;

import android.os.Bundle;

public class CourseNoticeDismissCallback implements ResultCallback {
    public final CourseTask host;

    @Override
    public void onResult(boolean result, BaseCommonDialog dialog, Bundle bundle) {
        dialog.dismiss();
    }

    public CourseNoticeDismissCallback(CourseTask host) {
        this.host = host;
    }
}
