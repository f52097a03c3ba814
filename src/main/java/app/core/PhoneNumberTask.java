/*
 * Requests a certification code for the phone number typed into the certification dialog. It sends
 * a platform value, a request type and a carrier label taken from the SIM's network operator. When
 * the server replies, save starts the dialog's timer and shows the server message under the
 * phone-number-edit title.
 */
package app.core;

import android.support.drawerlayout.R;
import android.telephony.TelephonyManager;

public class PhoneNumberTask implements DataSource {

    public final CertificationDialog owner;

    public PhoneNumberTask(CertificationDialog certificationDialog) {
        this.owner = certificationDialog;
    }

    @Override
    public BaseApiResponse fetch(String... strArr) throws ApiException {
        String carrier;
        ApiContract defaultService = ApiFactory.getDefaultService();
        // The system service is looked up through a decoded service-name string and cast to
        // TelephonyManager.
        TelephonyManager telephonyManager = (TelephonyManager) this.owner.context.getSystemService(R.g(""));
        String platform = com.viewpagerindicator.R.g("");
        String requestType = R.g("");
        String networkOperator = telephonyManager.getNetworkOperator();
        // With no operator code, the carrier is sent as an empty string, as it is for unmatched
        // codes.
        if (!InputUtils.isEmpty((CharSequence) networkOperator)) {
            // operator code: first three digits country, the rest network
            String mcc = networkOperator.substring(0, 3);
            String mnc = networkOperator.substring(3);
            // Only one country code is mapped. Any other country gives an empty carrier.
            if (!mcc.equals(com.viewpagerindicator.R.g(""))) {
                carrier = "";
            } else if (mnc.equals(R.g(""))) {
                carrier = com.viewpagerindicator.R.g("");
            } else if (mnc.equals(R.g(""))) {
                carrier = com.viewpagerindicator.R.g("");
            } else if (mnc.equals(R.g(""))) {
                carrier = com.viewpagerindicator.R.g("");
            } else {
                carrier = "";
            }
        } else {
            carrier = "";
        }
        return defaultService.requestCertification(PrefStore.getAccountPrefix(), CertificationDialog.getPhoneEdit(this.owner).getText().toString(), platform, requestType, carrier);
    }

    @Override
    public void save(BaseApiResponse apiResponse) {
        // The timer starts only after a successful response, because save runs only with a
        // response in hand.
        CertificationDialog.startTimerFor(this.owner);
        DialogHelper.showMessage(this.owner.context, this.owner.context.getString(com.syneno.bdr.R.string.title_dialog_phone_number_edit), apiResponse.getMessage());
    }
}
