/*
 * Handles a choice in the SNS login list. The tapped position selects an AuthRequest, and its auth
 * type, if present, opens the current Kakao session from the activity. The dialog is dismissed
 * either way.
 */
package app.core;

import android.content.DialogInterface;
import android.util.Log;

import com.kakao.auth.AuthType;
import com.kakao.auth.Session;
import com.kakao.friends.R;
import com.syneno.bdr.comm.ui.ActivitySns;

public class SnsLoginClickListener implements DialogInterface.OnClickListener {
    public final ActivitySns activity;
    public final AuthRequest[] authItems;

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // which must be a valid index into authItems, so the shown list has to line up with this
        // array.
        AuthType authType = authItems[which].authType;
        Log.d(R.g(""), android.support.print.R.g(""));

        if (authType != null) {
            Session.getCurrentSession().open(authType, activity);
        }
        dialog.dismiss();

    }

    public SnsLoginClickListener(ActivitySns activity, AuthRequest[] authItems) {
        this.activity = activity;
        this.authItems = authItems;
    }
}
