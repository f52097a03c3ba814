/*
 * Stand-in for the Kakao SDK (com.kakao.*), which Maven Central does not serve.
 * A sign-in service is not rebuilt: this plain stand-in only lets the app's code run on past sign-in.
 * Only the members that the app calls.
 */
package com.kakao.kakaostory.response.model;

/** The posted story, as the stand-in took it. */
public class MyStoryInfo {
    private final String content;

    public MyStoryInfo(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "MyStoryInfo{content=" + content + "}";
    }
}
