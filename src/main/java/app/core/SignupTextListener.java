/*
 * Copies text chosen in a dialog into the signup screen's input view. When the positive button is
 * pressed and extras is non-null, the string stored under one key becomes the field's text.
 */
package app.core;

import android.os.Bundle;

import com.facebook.share.R;
import com.syneno.bdr.comm.ui.ActivitySignupInput;

public class SignupTextListener implements ResultCallback {
        public final ActivitySignupInput activity;

        public SignupTextListener(ActivitySignupInput activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean pressedPositive, BaseCommonDialog me,
                Bundle extras) {
            if (pressedPositive && extras != null)
                ActivitySignupInput.getInputView(this.activity).setText(extras.getString(R.g("")));

            // The dialog is dismissed in every case, including a negative answer or missing
            // extras.
            me.dismiss();
        }

    }
