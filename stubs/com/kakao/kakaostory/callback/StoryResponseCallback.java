/*
 * Stand-in for the Kakao SDK (com.kakao.*), which Maven Central does not serve.
 * A sign-in service is not rebuilt: this plain stand-in only lets the app's code run on past sign-in.
 * Only the members that the app calls.
 */
package com.kakao.kakaostory.callback;

import com.kakao.network.ErrorResult;

public abstract class StoryResponseCallback<T> {
    public abstract void onNotKakaoStoryUser();

    public abstract void onSessionClosed(ErrorResult errorResult);

    public abstract void onNotSignedUp();

    public abstract void onSuccess(T result);
}
