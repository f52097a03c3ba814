/*
 * Handles the result of the find-account info dialog. On success it reads three ints from the
 * returned Bundle and stores them on the activity. It then shows them in the activity's value text
 * view, joined with three separator strings, and dismisses the dialog.
 */
package app.core;

import android.os.Bundle;
import android.support.asynclayoutinflater.R;
import android.widget.TextView;

import com.syneno.bdr.comm.ui.ActivityFindAccountInfo;

// result callback for the find-account info dialog
public class FindAccountBirthdayCallback implements ResultCallback {

    public final ActivityFindAccountInfo activity;

    public FindAccountBirthdayCallback(ActivityFindAccountInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, BaseCommonDialog dialog, Bundle data) {
        // On failure it returns at once and does not dismiss the dialog.
        if (!success) {
            return;
        }
        // A null Bundle skips the stored values and the text update, but the dialog is still
        // dismissed below.
        if (data != null) {
            int left = data.getInt(R.g(""));
            ActivityFindAccountInfo.setFirstValue(this.activity, left);
            int middle = data.getInt(com.kakao.friends.R.g(""));
            ActivityFindAccountInfo.setSecondValue(this.activity, middle);
            int right = data.getInt(R.g(""));
            ActivityFindAccountInfo.setThirdValue(this.activity, right);

            // The text is built from values read back through the activity's getters, not from the
            // local ints.
            TextView v = ActivityFindAccountInfo.getValueView(this.activity);
            StringBuilder sb = new StringBuilder();
            sb.append(ActivityFindAccountInfo.getFirstValue(this.activity));
            sb.append(com.kakao.friends.R.g(""));
            sb.append(ActivityFindAccountInfo.getSecondValue(this.activity));
            sb.append(R.g(""));
            sb.append(ActivityFindAccountInfo.getThirdValue(this.activity));
            sb.append(com.kakao.friends.R.g(""));
            v.setText(sb.toString());
        }
        dialog.dismiss();
    }
}
