/*
 * Stand-in for the Kakao SDK (com.kakao.*), which Maven Central does not serve.
 * A sign-in service is not rebuilt: this plain stand-in only lets the app's code run on past sign-in.
 * Only the members that the app calls.
 */
package com.kakao.kakaostory;

import android.os.Handler;
import android.os.Looper;

import com.kakao.auth.Session;
import com.kakao.kakaostory.callback.StoryResponseCallback;
import com.kakao.kakaostory.request.PostRequest;
import com.kakao.kakaostory.response.model.MyStoryInfo;
import com.kakao.network.ErrorResult;
import com.kakao.util.KakaoParameterException;

import java.io.File;
import java.util.List;

/** Story posting: the photos must exist; with the session open the post answers on the main thread. */
public class KakaoStoryService {

    public static void requestPostPhoto(final StoryResponseCallback<MyStoryInfo> callback, List<File> files,
            final String content, PostRequest.StoryPermission permission, boolean isSharable,
            String androidExecParam, String iosExecParam, String androidMarketParam, String iosMarketParam)
            throws KakaoParameterException {
        if (files == null || files.isEmpty()) {
            throw new KakaoParameterException("no photo to post");
        }
        for (File file : files) {
            if (!file.isFile()) {
                throw new KakaoParameterException("no such photo: " + file);
            }
        }
        final boolean opened = Session.getCurrentSession().isOpened();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (opened) {
                    callback.onSuccess(new MyStoryInfo(content));
                } else {
                    callback.onSessionClosed(new ErrorResult("session is closed"));
                }
            }
        });
    }
}
