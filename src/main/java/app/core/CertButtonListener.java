/*
 * Routes clicks from the certification dialog's buttons: the request button sends the phone
 * field's text to request a code, and the positive button sends the entered code for verification.
 * Any other view id does nothing.
 */
package app.core;

import android.view.View;

import com.syneno.bdr.R;

public class CertButtonListener implements View.OnClickListener {
    public CertButtonListener(CertificationDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
        case R.id.btnCertNoReq:
            CertificationDialog.requestCertFor(owner, CertificationDialog.getPhoneEdit(owner).getText().toString());
            break;
        case R.id.btnPositive:
            CertificationDialog.verifyCertFor(this.owner, CertificationDialog.getCertEdit(owner).getText().toString());
            break;
        }
    }

    public final CertificationDialog owner;
}
