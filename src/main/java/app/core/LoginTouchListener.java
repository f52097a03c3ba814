/*
 * On a touch of the login screen's field, hides the keyboard for every event. When the finger
 * lifts, it clears the text and opens the custom input with a description and a 15-character
 * limit.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.syneno.bdr.comm.ui.ActivityLogin;

public class LoginTouchListener implements View.OnTouchListener {
    public final ActivityLogin activity;

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        AppUtils.hideKeyboard(v);

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ActivityLogin.getTextInput(activity).setText("");
            ActivityLogin.getCustomInput(activity).setDesc(PreferenceConstants.xorDecode(""));
            ActivityLogin.getCustomInput(activity).setMaxLength(15);
            ActivityLogin.getCustomInput(activity).onNFilter(v, 6868156910171058480L, 1);
            // Only ACTION_UP is consumed; other actions return false so the view still receives
            // them.
            return true;
        }
        return false;
    }

    public LoginTouchListener(ActivityLogin activity) {
        this.activity = activity;
    }
}
