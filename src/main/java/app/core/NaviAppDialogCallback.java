/*
 * Result callback for a dialog on the navigation app settings screen. Whatever the status, it
 * unchecks the checkbox with the stored id and dismisses the dialog.
 */
package app.core;

import android.os.Bundle;
import android.widget.CheckBox;

import com.syneno.bdr.comm.ui.ActivityNaviAppSetting;

public class NaviAppDialogCallback implements ResultCallback {
    public final ActivityNaviAppSetting activity;
    /**
     * Looked up in the activity on each result; it must be the id of a CheckBox or the cast
     * throws.
     */
    public final int checkBoxId;

    public NaviAppDialogCallback(ActivityNaviAppSetting activity, int checkBoxId) {
        this.activity = activity;
        this.checkBoxId = checkBoxId;
    }

    @Override
    public void onResult(boolean status, BaseCommonDialog cDialog, Bundle args) {
        ((CheckBox) this.activity.findViewById(this.checkBoxId)).setChecked(false);
        cDialog.dismiss();
    }
}
