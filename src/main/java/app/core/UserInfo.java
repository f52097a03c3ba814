/*
 * Serializable holder for a user's account strings and a set of profile strings. The constructor
 * calls resetFields, so all nine account fields start as empty strings rather than null. The four
 * profile fields at the end have getters only and start as null. getNickName and getPhoneNumber
 * read the same fields as getNickname and getPhone.
 */
package app.core;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String name;
    private String email;
    private String phone;
    private String code;
    private String secret;
    private String nickname;
    private String address;

    private String token;
    private String key;

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public UserInfo(){

        resetFields();
    }

    public String getToken() {
        return token;
    }

    /**
     * Can be called again to blank every account field. It does not touch picture, color, scale or
     * timeoutSeconds.
     */
    public void resetFields(){

        setPhone("");
        setKey("");
        setSecret("");
        setCode("");
        setNickname("");
        setName("");
        setAddress("");
        setEmail("");
        setToken("");
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getNickname() {
        return nickname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public String getSecret() {
        return secret;
    }

    // the profile as the settings screen reads it
    private String picture;
    /**
     * No setter exists in this class for these profile fields, and resetFields leaves them alone.
     */
    private String color;
    private String scale;
    private String timeoutSeconds;

    /**
     * Alias of getNickname; both return the nickname field.
     */
    public String getNickName() {
        return nickname;
    }

    /**
     * Alias of getPhone; both return the phone field.
     */
    public String getPhoneNumber() {
        return phone;
    }

    public String getPicture() {
        return picture;
    }

    public String getColor() {
        return color;
    }

    public String getScale() {
        return scale;
    }

    public String getTimeoutSeconds() {
        return timeoutSeconds;
    }
}
