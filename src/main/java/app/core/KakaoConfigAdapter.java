/*
 * Kakao SDK adapter that supplies session and application configuration. Each call builds a new
 * SessionConfig or AppConfigAdapter bound to this adapter.
 */
package app.core;

import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.ISessionConfig;
import com.kakao.auth.KakaoAdapter;

/**
 * 카카오톡 소셜 계정 연동
 */
public class KakaoConfigAdapter extends KakaoAdapter {

    public KakaoConfigAdapter() {
        
    }

    @Override
    public ISessionConfig getSessionConfig() {
        return new SessionConfig(this);
    }

    @Override
    public IApplicationConfig getApplicationConfig() {
        return new AppConfigAdapter(this);
    }
}
