/*
 * Takes a date chosen in a dialog, stores its year, month and day on the signup activity, and
 * shows it as text in the date view.
 */
package app.core;

import android.os.Bundle;

import com.kakao.usermgmt.R;
import com.syneno.bdr.comm.ui.ActivitySignupInput;

public class SignupDialogHandler implements ResultCallback {

        public final ActivitySignupInput activity;

        public SignupDialogHandler(ActivitySignupInput activity) {
            this.activity = activity;
        }

        public void onResult(boolean isPressed, BaseCommonDialog dialog, Bundle args) {
            // A non-press leaves the dialog open. A press dismisses it even when args is null, and
            // in that case the stored date is left unchanged.
            if (isPressed) {
                if (args != null) {
                    // Bundle.getInt returns 0 for a missing key, so any absent part of the date
                    // becomes 0.
                    ActivitySignupInput.setYear(this.activity, args.getInt(R.g("")));
                    ActivitySignupInput.setMonth(this.activity, args.getInt(PreferenceKeys.decodeString("")));
                    ActivitySignupInput.setDay(this.activity, args.getInt(R.g("")));
                    // The text is built as year, separator, month, separator, day, suffix, reading
                    // the values back through the getters that were just set.
                    ActivitySignupInput.getDateView(this.activity).setText(ActivitySignupInput.getYear(this.activity) + PreferenceKeys.decodeString("") + ActivitySignupInput.getMonth(this.activity) + R.g("") + ActivitySignupInput.getDay(this.activity) + PreferenceKeys.decodeString(""));
                }
                dialog.dismiss();
            }
        }
}
