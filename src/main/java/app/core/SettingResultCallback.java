package app.core;

import android.os.Bundle;
import android.widget.Toast;

import com.syneno.bdr.comm.ui.ActivityAccountSetting;
import com.syneno.bdr.comm.ui.fpms.web.ResponseToWebview;

public class SettingResultCallback implements ResultCallback
{
    public final ActivityAccountSetting activity;

    @Override
    public void onResult(boolean confirmed, BaseCommonDialog dialog, Bundle extras)
    {
        if (confirmed)
        {
            Toast.makeText(activity, ResponseToWebview.xorDecode(""), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }


    public SettingResultCallback(ActivityAccountSetting setting)
    {
        activity = setting;
    }
}
