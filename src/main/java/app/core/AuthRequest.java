/*
 * Immutable record that pairs a request type and code with an authentication type.
 */
package app.core;

import com.kakao.auth.AuthType;

public class AuthRequest {
    /**
     * A null requestCode throws NullPointerException when it is unboxed into code.
     */
    public AuthRequest(int requestType, Integer requestCode, AuthType authType) {
        this.type = requestType;
        this.code = requestCode;
        this.authType = authType;
    }

    public final int type;
    public final int code;
    public final AuthType authType;
}
