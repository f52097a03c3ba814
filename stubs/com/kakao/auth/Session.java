/*
 * Stand-in for the Kakao SDK (com.kakao.*), which Maven Central does not serve.
 * A sign-in service is not rebuilt: this plain stand-in only lets the app's code run on past sign-in.
 * Only the members that the app calls.
 */
package com.kakao.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in session. With no sign-in service behind it, open() links the stand-in's account at once
 * (an id made when it is first linked, kept while the process lives) and tells the callbacks on the
 * main thread, as the SDK does after its login screen.
 */
public class Session {
    private static final Session currentSession = new Session();

    private final List<ISessionCallback> callbacks = new ArrayList<>();
    private boolean opened;
    private long userId;

    public static Session getCurrentSession() {
        return currentSession;
    }

    public void addCallback(ISessionCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(ISessionCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isOpened() {
        return opened;
    }

    /** The stand-in knows individual approval only. */
    public boolean isProjectLogin() {
        return false;
    }

    public AuthType[] getAuthTypes() {
        return KakaoSDK.adapter == null ? new AuthType[0] : KakaoSDK.adapter.getSessionConfig().getAuthTypes();
    }

    public void open(AuthType authType, Activity activity) {
        if (userId == 0) {
            userId = System.currentTimeMillis();
        }
        opened = true;
        notifyOpened();
    }

    /** Reopens without a login screen when the session is still open; false otherwise. */
    public boolean checkAndImplicitOpen() {
        if (opened) {
            notifyOpened();
        }
        return opened;
    }

    /** The stand-in starts no login activity, so no result is its own. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    // used by the stand-in's UserManagement
    public long getUserId() {
        return userId;
    }

    public void close() {
        opened = false;
    }

    public void unlink() {
        opened = false;
        userId = 0;
    }

    private void notifyOpened() {
        for (final ISessionCallback callback : new ArrayList<>(callbacks)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSessionOpened();
                }
            });
        }
    }
}
