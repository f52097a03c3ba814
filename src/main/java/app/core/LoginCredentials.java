/*
 * Serializable holder for a name and an email. The constructor and clear both set the two fields
 * to empty strings, so the getters return non-null values unless a setter stores null.
 */
package app.core;

import java.io.Serializable;

public class LoginCredentials implements Serializable {

    private String name;

    public void clear() {
        setName("");
        setEmail("");
    }

    private String email;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public LoginCredentials() {
        this.clear();
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

}
