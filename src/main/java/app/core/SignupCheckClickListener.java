/*
 * Click handler for the sign-up check screen's title bar. The right button closes the activity,
 * while the left button and any other view id do nothing.
 */
package app.core;

import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivitySignupCheck;

public class SignupCheckClickListener implements View.OnClickListener {

    public final ActivitySignupCheck activity;

    public SignupCheckClickListener(ActivitySignupCheck activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtnLeft:
                return;
            case R.id.ibtnRight1:
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
