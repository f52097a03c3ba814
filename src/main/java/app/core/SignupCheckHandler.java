/*
 * Requests a signup check for the phone number typed into ActivitySignupCheck. fetch derives a
 * carrier value from the network operator code and sends it to requestSession with the number and
 * two decoded constants. save starts the screen's countdown and shows the server message in a
 * dialog.
 */
package app.core;

import android.support.drawerlayout.R;
import android.telephony.TelephonyManager;

import com.syneno.bdr.comm.ui.ActivitySignupCheck;

public class SignupCheckHandler implements DataSource
{

    public final ActivitySignupCheck activity;

    public SignupCheckHandler(ActivitySignupCheck activitysignupcheck)
    {
        activity = activitysignupcheck;
    }

    @Override
    public BaseApiResponse fetch(String... as)
        throws ApiException
    {
        ApiContract remoteservice = ApiFactory.getDefaultService();
        String s2;
        String s3;
        TelephonyManager telephonymanager = (TelephonyManager)activity.getSystemService(ItemListParser.unscramble(""));
        String s = R.g("");
        String s1 = ItemListParser.unscramble("");
        String mnc;
        String mcc;
        s2 = "";
        // An empty operator code leaves the carrier value empty. A non-empty code shorter than
        // three characters makes substring throw.
        s3 = telephonymanager.getNetworkOperator();
        if(!InputUtils.isEmpty(s3)) {
            // Operator code is the 3-digit MCC followed by the MNC
            mcc = s3.substring(0, 3);
            mnc = s3.substring(3);
            // Each else belongs to the inner test, so only a matching MCC chooses among the three
            // MNC values. Any other code leaves s2 empty.
            if(mcc.equals(R.g("")))
                if(mnc.equals(ItemListParser.unscramble("")))
                    s2 = R.g("");
                else if(mnc.equals(ItemListParser.unscramble("")))
                    s2 = R.g("");
                else if(mnc.equals(ItemListParser.unscramble("")))
                    s2 = R.g("");
        }

        return remoteservice.requestSession("", ActivitySignupCheck.getPhoneInput(activity).getText().toString(), s, s1, s2);
    }

    @Override
    public void save(BaseApiResponse apiresponse)
    {
        ActivitySignupCheck.invokeStartCountdown(activity);
        DialogHelper.showMessage(activity, activity.getString(com.syneno.bdr.R.string.title_signup_check), apiresponse.getMessage());
    }
}
