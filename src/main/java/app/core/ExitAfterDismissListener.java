package app.core;

import android.os.Bundle;

import com.syneno.bdr.comm.ui.ActivityIntro;

public class ExitAfterDismissListener implements ResultCallback
{
    public final IntroLoadTask host;

    @Override
    public void onResult(boolean confirmed, BaseCommonDialog dialog, Bundle extras)
    {
        ActivityIntro.openNext(host.activity, null);
        dialog.dismiss();
        host.activity.finish();
    }

    public ExitAfterDismissListener(IntroLoadTask introloadtask)
    {
        super();
        host = introloadtask;
    }
}
