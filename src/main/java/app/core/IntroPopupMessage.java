/*
 * Serializable holder for nickname, email, phone and address strings.
 */
package app.core;

import java.io.Serializable;

// simple profile holder (nickname, email, phone, address) with clear()
public class IntroPopupMessage implements Serializable {

    private String nickname;
    private String email;
    private String phone;
    private String address;

    /**
     * Resets all four fields to empty strings. No constructor calls this, so the fields stay null
     * until clear() or a setter runs.
     */
    public void clear() {
        setEmail("");
        setNickname("");
        setAddress("");
        setPhone("");
    }

    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public void setEmail(String email) { this.email = email; }
    public String getEmail() { return email; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPhone() { return phone; }
    public void setAddress(String address) { this.address = address; }
    public String getAddress() { return address; }
}
