package app.core;

import com.kakao.auth.AuthType;

/** One row of the login type list: its label (string resource), icon and login type (null = cancel). */
public class AuthOption {
    public final int label;
    public final int iconRes;
    public final AuthType authType;

    public AuthOption(int label, Integer iconRes, AuthType authType) {
        this.label = label;
        this.iconRes = iconRes;
        this.authType = authType;
    }
}
