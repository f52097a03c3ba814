/*
 * On a touch of the signup screen's field, hides the keyboard for every event. On ACTION_UP it
 * clears the text, sets a description and a 15-character limit on the custom input, opens its
 * filter, and consumes the event.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivitySignupInput;

public class SignupInputTouchListener implements View.OnTouchListener {
    public final ActivitySignupInput activity;

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        AppUtils.hideKeyboard(v);

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ActivitySignupInput.getTextInput(activity).setText("");
            ActivitySignupInput.getCustomInput(activity).setDesc(ApiResultParser.decodeString(""));
            ActivitySignupInput.getCustomInput(activity).setMaxLength(15);
            // Same call as in the login screen's touch listener, apart from the last argument.
            ActivitySignupInput.getCustomInput(activity).onNFilter(v, 6868156910171058480L, 2);
            return true;
        }
        return false;
    }

    public SignupInputTouchListener(ActivitySignupInput activity) {
        this.activity = activity;
    }
}
