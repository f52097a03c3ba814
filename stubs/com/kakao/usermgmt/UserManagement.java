/*
 * Stand-in for the Kakao SDK (com.kakao.*), which Maven Central does not serve.
 * A sign-in service is not rebuilt: this plain stand-in only lets the app's code run on past sign-in.
 * Only the members that the app calls.
 */
package com.kakao.usermgmt;

import android.os.Handler;
import android.os.Looper;

import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeResponseCallback;
import com.kakao.usermgmt.callback.UnLinkResponseCallback;
import com.kakao.usermgmt.response.model.UserProfile;

/** User requests, answered from the stand-in's session on the main thread, as the SDK answers them. */
public class UserManagement {

    public static void requestMe(final MeResponseCallback callback) {
        final Session session = Session.getCurrentSession();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (session.isOpened()) {
                    callback.onSuccess(new UserProfile(session.getUserId(), null, null));
                } else {
                    callback.onSessionClosed(new ErrorResult("session is closed"));
                }
            }
        });
    }

    public static void requestLogout(final LogoutResponseCallback callback) {
        Session.getCurrentSession().close();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleteLogout();
            }
        });
    }

    public static void requestUnlink(final UnLinkResponseCallback callback) {
        final Session session = Session.getCurrentSession();
        final boolean opened = session.isOpened();
        final long userId = session.getUserId();
        if (opened) {
            session.unlink();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (opened) {
                    callback.onSuccess(userId);
                } else {
                    callback.onSessionClosed(new ErrorResult("session is closed"));
                }
            }
        });
    }
}
