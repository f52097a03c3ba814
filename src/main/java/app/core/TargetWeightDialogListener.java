/*
 * On confirm, reads the target weight as separate integer and decimal parts, joins them into one
 * float, and shows the value in the weight goal screen. The dialog closes on confirm only.
 */
package app.core;

import android.os.Bundle;

import com.kakao.auth.R;
import com.syneno.bdr.comm.ui.ActivityWeightGoalSetting;

public class TargetWeightDialogListener implements ResultCallback {

    public final ActivityWeightGoalSetting owner;

    public TargetWeightDialogListener(ActivityWeightGoalSetting activityWeightGoalSetting) {
        this.owner = activityWeightGoalSetting;
    }

    @Override
    public void onResult(boolean z, BaseCommonDialog dialog, Bundle bundle) {
        if (!z) {
            // On cancel, the method returns before dismiss, so the dialog stays open.
            return;
        }
        if (bundle != null) {
            ActivityWeightGoalSetting.setTargetWeightInt(this.owner, bundle.getInt(R.g("")));
            ActivityWeightGoalSetting.setTargetWeightDecimal(this.owner, bundle.getInt(PreferenceKeys.decode("")));
            // The decimal part is appended as digits, not divided. With a point separator, 65 and
            // 5 give 65.5, and 65 and 50 give 65.50. Float.valueOf throws NumberFormatException if
            // the joined text does not parse.
            ActivityWeightGoalSetting.setTargetWeight(this.owner, Float.valueOf(ActivityWeightGoalSetting.getTargetWeightInt(this.owner) + R.g("") + ActivityWeightGoalSetting.getTargetWeightDecimal(this.owner)).floatValue());
            // The label is built from the two int parts and a suffix, not from the float. So the
            // label keeps the decimal digits exactly as entered.
            ActivityWeightGoalSetting.getTargetWeightView(this.owner).setText(ActivityWeightGoalSetting.getTargetWeightInt(this.owner) + PreferenceKeys.decode("") + ActivityWeightGoalSetting.getTargetWeightDecimal(this.owner) + R.g(""));
        }
        dialog.dismiss();
    }
}
