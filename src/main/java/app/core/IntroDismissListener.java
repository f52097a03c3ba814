package app.core;

import android.content.DialogInterface;

import com.syneno.bdr.comm.ui.ActivityIntro;

public class IntroDismissListener implements DialogInterface.OnClickListener {

    public final ActivityIntro activity;

    public IntroDismissListener(ActivityIntro act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
