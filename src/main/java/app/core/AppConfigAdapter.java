package app.core;

import android.app.Activity;
import android.content.Context;

import com.kakao.auth.IApplicationConfig;
import com.syneno.bdr.TreckingApplication;

public class AppConfigAdapter implements IApplicationConfig
{
    public final KakaoConfigAdapter host;

    @Override
    public Activity getTopActivity()
    {
        return TreckingApplication.getCurrentActivity();
    }


    @Override
    public Context getApplicationContext()
    {
        return TreckingApplication.getAppContext();
    }

    public AppConfigAdapter(KakaoConfigAdapter config)
    {
        host = config;
    }
}
