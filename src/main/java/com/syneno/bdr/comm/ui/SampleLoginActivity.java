/*
 * Shows a Kakao login sample screen. It registers a session callback, asks the current Kakao
 * session to check for and open an existing login, and offers a logout button. Login results reach
 * the session through onActivityResult, and onDestroy removes the callback again. Helper classes
 * reach the private logout and user info requests through static methods.
 */
package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.os.Bundle;

import com.kakao.auth.Session;
import com.kakao.usermgmt.UserManagement;
import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import app.core.KakaoSessionCallback;
import app.core.LogoutCallback;
import app.core.LogoutClickListener;
import app.core.UserProfileCallback;

public class SampleLoginActivity extends ActivityMenu
{
    /**
     * 현재 세션이 유효한지 아닌지의 상태를 콜백을 통해 받아볼 수 있다.
     */
    private KakaoSessionCallback sessionCallback;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        this.setContentLayout(R.layout.activitykakaosample, androidx.versionedparcelable.R.g(""));

        this.setTitleBar(TitleBar.TitleType.TEXT, TitleBar.LeftBtnType.BACK, TitleBar.RightBtnType.NONE);


        //콜백을 달아 주고 세션이 유효한지 아닌지 체크한다.
        sessionCallback = new KakaoSessionCallback(this,null);

        // Registered before checkAndImplicitOpen so that the callback hears the result of that
        // check.
        Session.getCurrentSession().addCallback(sessionCallback);

        Session.getCurrentSession().checkAndImplicitOpen();

        findViewById(R.id.btnKakaoLogout).setOnClickListener(new LogoutClickListener(this));
    }

    /**
     * Restarts this screen by launching a new instance of it and finishing the current one.
     */
    public void setupMenu()
    {
        this.startActivity(new Intent(this,SampleLoginActivity.class));

        finish();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        Session.getCurrentSession().removeCallback(sessionCallback);
    }

    //사용자 정보 요청
    private void requestUserInfo()
    {
        UserManagement.requestMe(new UserProfileCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The session gets the first chance at each result; when it handles one, the superclass
        // never sees it.
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data))
        {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These static methods let classes holding this activity trigger the private requests.
     */
    public static void logout(SampleLoginActivity activity)
    {
        activity.requestLogout();
    }

    public static void loadUserInfo(SampleLoginActivity activity)
    {
        activity.requestUserInfo();
    }

    //로그아웃 요청
    private void requestLogout()
    {
        UserManagement.requestLogout(new LogoutCallback(this));
    }
}
