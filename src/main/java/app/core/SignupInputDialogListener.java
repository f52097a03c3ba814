/*
 * Stores the choice from a selection dialog in the signup input screen and shows the matching
 * label. It closes the dialog only on confirm.
 */
package app.core;

import android.os.Bundle;
import android.support.asynclayoutinflater.R;

import com.syneno.bdr.comm.ui.ActivitySignupInput;
import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

public class SignupInputDialogListener implements ResultCallback {

    public final ActivitySignupInput input;

    public SignupInputDialogListener(ActivitySignupInput activitySignupInput) {
        this.input = activitySignupInput;
    }

    @Override
    public void onResult(boolean success, BaseCommonDialog dialog2, Bundle bundle) {
        if (!success) {
            // On cancel, nothing happens and the dialog is not dismissed.
            return;
        }
        if (bundle != null) {
            ActivitySignupInput.setSelectedValue(this.input, bundle.getInt(R.g("")));
            // A selected value of 1 picks the first label, and any other value picks the second.
            ActivitySignupInput.getSelectionView(this.input).setText(ActivitySignupInput.getSelectedValue(this.input) == 1 ? ResponseToWebview.xorDecode("") : R.g(""));
        }
        dialog2.dismiss();
    }
}
