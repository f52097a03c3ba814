/*
 * Result callback that closes the dialog whatever the outcome, ignoring the success flag and the
 * result bundle.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityTrecking;

public class DismissCallback implements ResultCallback {
    public final ActivityTrecking activity;

    @Override
    public void onResult(boolean success, BaseCommonDialog dialog, Bundle result) {
        dialog.dismiss();
    }

    public DismissCallback(ActivityTrecking activity) {
        super();
        this.activity = activity;
    }
}
