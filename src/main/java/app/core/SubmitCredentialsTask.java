/*
 * Confirms the entered certification code with the server, then starts an UploadTask as a
 * follow-up service call. The two requests run in sequence.
 */
package app.core;

import android.app.Activity;

public class SubmitCredentialsTask implements DataSource {

    public final CertificationDialog owner;

    public SubmitCredentialsTask(CertificationDialog certificationDialog) {
        this.owner = certificationDialog;
    }

    @Override
    public void save(BaseApiResponse apiResponse) {
        // The dialog's context must be an Activity, or the cast throws ClassCastException.
        new ServiceCallTask((Activity) this.owner.context, new UploadTask(this), false).execute(new String[0]);
    }

    @Override
    public BaseApiResponse fetch(String... strArr) throws ApiException {
        // Sends the account prefix, the phone field and the certification code field as they are
        // at fetch time.
        return ApiFactory.getDefaultService().confirmCertification(PrefStore.getAccountPrefix(), CertificationDialog.getPhoneEdit(this.owner).getText().toString(), CertificationDialog.getCertEdit(this.owner).getText().toString());
    }
}
