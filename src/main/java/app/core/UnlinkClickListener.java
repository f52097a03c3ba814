package app.core;

import android.content.DialogInterface;

import com.kakao.usermgmt.UserManagement;
import com.syneno.bdr.comm.ui.ActivityLogin;

public class UnlinkClickListener implements DialogInterface.OnClickListener {
    public final ActivityLogin activity;

    public UnlinkClickListener(ActivityLogin act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        UserManagement.requestUnlink(new UnlinkCallback(this));
        dialogInterface.dismiss();
    }
}
