/*
 * Handles the login screen's title-bar buttons: the right button closes the screen, while the left
 * button and any other view id do nothing.
 */
package app.core;

import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityLogin;

public class LoginClickListener implements View.OnClickListener {
    public final ActivityLogin activity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtnLeft:
                break;
            case R.id.ibtnRight1:
                activity.finish();
                break;
        }
    }

    public LoginClickListener(ActivityLogin activity) {
        this.activity = activity;
    }
}
