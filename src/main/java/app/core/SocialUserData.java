/*
 * Serializable holder of five string keys and an integer expiry value for a social login. The
 * no-argument constructor runs resetFields, which sets "" in every key and 0 in expiresIn. The
 * six-argument constructor stores its values unchanged through the setters, including nulls.
 */
package app.core;

import java.io.Serializable;

public class SocialUserData implements Serializable {
    private String accessKey;
    private String refreshKey;
    private String userKey;
    private String serverKey;
    private String extraKey;
    private int expiresIn = 0;

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setExtraKey(String extraKey) {
        this.extraKey = extraKey;
    }

    /**
     * After this, every key getter returns "" and getExpiresIn returns 0.
     */
    public void resetFields() {
        setAccessKey("");
        setRefreshKey("");
        setUserKey("");
        setServerKey("");
        setExtraKey("");
        setExpiresIn(0);
    }

    /**
     * Nothing is validated, so null keys and a negative expiresIn are stored as given.
     */
    public SocialUserData(String accessKey, String refreshKey, String userKey, String serverKey,
                          String extraKey, int expiresIn) {
        setAccessKey(accessKey);
        setRefreshKey(refreshKey);
        setUserKey(userKey);
        setServerKey(serverKey);
        setExtraKey(extraKey);
        setExpiresIn(expiresIn);
    }

    public SocialUserData() {
        resetFields();
    }

    public int getExpiresIn() {
        return this.expiresIn;
    }

    public void setServerKey(String serverKey) {
        this.serverKey = serverKey;
    }

    public String getUserKey() {
        return this.userKey;
    }

    public String getServerKey() {
        return this.serverKey;
    }

    public String getRefreshKey() {
        return this.refreshKey;
    }

    public void setRefreshKey(String refreshKey) {
        this.refreshKey = refreshKey;
    }

    public String getAccessKey() {
        return this.accessKey;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getExtraKey() {
        return this.extraKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    // a course found by the search screen's region search: its course id is the first value parsed
    public String getCourseId() {
        // Reads the same field as getAccessKey, so any setAccessKey call also changes the value
        // returned here.
        return accessKey;
    }
}
