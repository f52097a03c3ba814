/*
 * On a confirmed dialog result, shows a short toast and writes the returned bundle value plus a
 * suffix into the account screen's value view, then closes the dialog. A cancelled result does
 * nothing.
 */
package app.core;

import android.arch.lifecycle.livedata.core.R;
import android.os.Bundle;
import android.widget.Toast;

import com.syneno.bdr.comm.trecking.ButtonActions;
import com.syneno.bdr.comm.ui.ActivityAccountSetting;

public class AccountWeightDialogListener implements ResultCallback {

    public final ActivityAccountSetting owner;

    public AccountWeightDialogListener(ActivityAccountSetting activityAccountSetting) {
        this.owner = activityAccountSetting;
    }

    @Override
    public void onResult(boolean z, BaseCommonDialog dialog, Bundle bundle) {
        // The dialog is dismissed only inside this branch, so on cancel it stays open.
        if (z) {
            Toast.makeText(this.owner, R.g(""), 0).show();
            // The bundle must be non-null here, or getString throws.
            ActivityAccountSetting.getValueView(this.owner).setText(bundle.getString(ButtonActions.decode("")) + R.g(""));
            dialog.dismiss();
        }
    }
}
