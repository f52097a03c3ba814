/*
 * Supplies fixed Kakao session settings to the SDK through ISessionConfig. Each method returns a
 * constant, so the settings do not depend on the owning adapter or on any runtime state.
 */
package app.core;

import com.kakao.auth.ApprovalType;
import com.kakao.auth.AuthType;
import com.kakao.auth.ISessionConfig;

// kakao ISessionConfig: individual-person approval, kakao-login auth types, webview timer off
public class SessionConfig implements ISessionConfig {
    public final KakaoConfigAdapter owner;

    public SessionConfig(KakaoConfigAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean isUsingWebviewTimer() {
        return false;
    }

    @Override
    public boolean isSaveFormData() {
        // Returning true asks the SDK's login web view to keep entered form data.
        return true;
    }

    @Override
    public ApprovalType getApprovalType() {
        return ApprovalType.INDIVIDUAL;
    }

    @Override
    public AuthType[] getAuthTypes() {
        return new AuthType[]{AuthType.KAKAO_LOGIN_ALL};
    }
}
