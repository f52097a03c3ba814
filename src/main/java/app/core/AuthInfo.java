/*
 * Serializable holder for an access token, a user id and a refresh token.
 */
package app.core;

import java.io.Serializable;

// auth tokens: access token, user id, refresh token
public class AuthInfo implements Serializable {

    private String accessToken;
    private String userId;
    private String refreshToken;

    /**
     * Starts every field as an empty string through clear(), so the getters never return null
     * until a setter passes null.
     */
    public AuthInfo() {
        clear();
    }

    public void clear() {
        setUserId("");
        setAccessToken("");
        setRefreshToken("");
    }

    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String s) { accessToken = s; }
    public String getUserId() { return userId; }
    public void setUserId(String s) { userId = s; }
    public String getRefreshToken() { return refreshToken; }
    public void setRefreshToken(String s) { refreshToken = s; }
}
