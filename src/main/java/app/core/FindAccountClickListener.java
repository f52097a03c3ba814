/*
 * Click handler for the find-account screen's title bar. Both the left and the right title buttons
 * close the activity, and any other view id is ignored.
 */
package app.core;

import android.view.View;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.ActivityFindAccountInfo;

public class FindAccountClickListener implements View.OnClickListener {

    public final ActivityFindAccountInfo activity;

    public FindAccountClickListener(ActivityFindAccountInfo activityFindAccountInfo) {
        this.activity = activityFindAccountInfo;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtnRight1:
            case R.id.ibtnLeft:
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
