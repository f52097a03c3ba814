/*
 * Serializable name, phone and email record whose fields start as empty strings rather than null,
 * because the constructor calls reset.
 */
package app.core;

import java.io.Serializable;

public class ContactInfo implements Serializable {
    private String name;
    private String phone;
    private String email;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void reset() {
        setPhone("");
        setName("");
        setEmail("");
    }

    public ContactInfo() {
        reset();
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns only the name, so converting a contact to a string shows nothing else.
     */
    public String toString() {
        return getName();
    }
}
