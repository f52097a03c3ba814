/*
 * Fills the account settings form from a dialog's result. When the dialog reports a press, it
 * shows a short toast, copies an email string and a password value out of the result bundle into
 * the activity's inputs, and dismisses the dialog.
 */
package app.core;

import android.os.Bundle;
import android.support.compat.R;
import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivityAccountSetting;

public class AccountSettingResultHandler implements ResultCallback {

        public final ActivityAccountSetting activity;

        public AccountSettingResultHandler(ActivityAccountSetting activity) {
            this.activity = activity;
        }

        /**
         * A non-press leaves the dialog open and the form untouched. On a press, args must be
         * non-null, because both lookups read from it.
         */
        public void onResult(boolean isPressed, BaseCommonDialog dialog, Bundle args) {
            if (isPressed) {
                Toast.makeText(this.activity, R.g(""), 0).show();
                ActivityAccountSetting.getEmailInput(this.activity).setText(args.getString(ResultLoader.xorString("")));
                ActivityAccountSetting.getPasswordInput(this.activity).setValue(args.getString(R.g("")));
                dialog.dismiss();
            }
        }
}
