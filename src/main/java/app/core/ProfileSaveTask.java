/*
 * Password-change request for PasswordEditDialog. fetch sends the account prefix and the dialog's
 * current and new values to the API. onPostExecute reports success to the dialog's listener and
 * then saves the new password from the input field with the account token.
 */
package app.core;

public class ProfileSaveTask implements DataSource {

    public final PasswordEditDialog owner;

    @Override
    public BaseApiResponse fetch(String... value) throws ApiException {
        return new ApiFactory().getDefaultService().changePassword(
                PrefStore.getAccountPrefix(),
                PasswordEditDialog.getCurrentData(owner),
                PasswordEditDialog.getNewData(owner)
        );
    }

    @Override
    public void onPostExecute(BaseApiResponse result) {
        // Calls owner.listener with no null check, so the dialog must have a listener before this
        // task finishes.
        owner.listener.onResult(true, owner, owner.extras);
        PrefStore.saveAccount(PrefStore.getAccountToken(), PasswordEditDialog.getNewPasswordInput(owner).getText().toString());
    }

    public ProfileSaveTask(PasswordEditDialog aThis) {
        this.owner = aThis;
    }
}
