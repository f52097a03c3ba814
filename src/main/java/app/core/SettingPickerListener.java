/*
 * Routes the photo-source choice from a picker dialog: the camera button starts capture, the
 * gallery button starts picking. The dialog is then closed.
 */
package app.core;

import android.os.Bundle;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.trecking.LocationBean;
import com.syneno.bdr.comm.ui.ActivitySetting;

public class SettingPickerListener implements ResultCallback {

    public final ActivitySetting owner;

    public SettingPickerListener(ActivitySetting activitySetting) {
        this.owner = activitySetting;
    }

    @Override
    public void onResult(boolean z, BaseCommonDialog dialog, Bundle bundle) {
        // The bundle must be non-null, and the chosen button id is read from it under a decoded
        // key.
        int i = bundle.getInt(LocationBean.decode(""));
        // Any id other than camera or gallery does nothing, but the dialog is still dismissed.
        if (i != R.id.btnCamera) {
            if (i == R.id.btnGallery) {
                ActivitySetting.invokePickGallery(this.owner);
            }
        } else {
            ActivitySetting.invokeCapturePhoto(this.owner);
        }
        dialog.dismiss();
    }
}
