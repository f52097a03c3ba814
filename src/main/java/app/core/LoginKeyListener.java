/*
 * Fetches the server's public key and gives it to the login screen's encryptor, so later login
 * data can be encrypted with it.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityLogin;

public class LoginKeyListener implements DataSource {
    public final ActivityLogin activity;

    public LoginKeyListener(final ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public BaseApiResponse fetch(String... args) throws ApiException {
        return new ApiFactory().getDefaultService().requestPublicKey();
    }

    @Override
    public void save(BaseApiResponse data) {
        // The cast assumes the fetch step returned a KeyResult; any other response type fails
        // here.
        KeyResult keyResult = (KeyResult) data;
        ActivityLogin.getEncryptor(this.activity).setPublicKey(keyResult.getPublicKey());
    }
}
