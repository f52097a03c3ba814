/*
 * Builds a sign-up request from the signup screen's inputs, device information and fixed decoded
 * values, then notifies the activity when it completes. fetch makes the API call and save only
 * calls the activity's completion hook. All input is read from the activity at the moment fetch
 * runs.
 */
package app.core;

import android.os.Build;

import com.syneno.bdr.comm.ui.ActivitySignupInput;
import com.viewpagerindicator.R;

public class SignupTask implements DataSource {

    public SignupTask(ActivitySignupInput activity) {
        this.activity = activity;
    }

    /**
     * The varargs are ignored.
     */
    @Override
    public BaseApiResponse fetch(String... aparms) throws ApiException {
        ApiContract api = new ApiFactory()
                .getDefaultService();

        // Arguments are positional, and most are strings, so a swapped pair would still build. The
        // ID field's text fills two slots, and the profile photo's path falls back to an empty
        // string when there is no photo. The birth date is the year, then the month and then the
        // day; month and day get a decoded prefix when below 10, so month 3 becomes that prefix
        // followed by "3" while 11 stays "11". The agreement checkbox chooses which of two strings
        // is decoded.
        return api.signUp(
                R.g(""),
                ActivitySignupInput.getIdInput(activity).getText().toString(),
                ActivitySignupInput.getPassword(activity),
                "",
                R.g(""),
                AppUtils.getAndroidId(activity),
                "",
                Build.MODEL,
                ActivitySignupInput.getNickname(activity),
                ActivitySignupInput.getIdInput(activity).getText().toString(),
                ActivitySignupInput.getProfilePhoto(activity) != null ? ActivitySignupInput
                        .getProfilePhoto(activity).getPath() : "",
                        new StringBuilder()
                                .append(ActivitySignupInput.getBirthYear(activity))
                                .append("")
                                // 10 미만이면 앞에 접두 문자열을 붙인다.
                                .append(
                                        ActivitySignupInput.getBirthMonth(activity) < 10 ? new StringBuilder()
                                                .insert(0,
                                                        R.g(""))
                                                .append(
                                                        ActivitySignupInput.getBirthMonth(activity)).toString()
                                                : ActivitySignupInput.getBirthMonth(activity))
                                .append("")
                                // 10 미만이면 앞에 접두 문자열을 붙인다.
                                .append(
                                        ActivitySignupInput.getBirthDay(activity) < 10 ? new StringBuilder()
                                                .insert(0,
                                                        R.g(""))
                                                .append(
                                                        ActivitySignupInput.getBirthDay(activity)).toString()
                                                : ActivitySignupInput.getBirthDay(activity))
                                .toString(),
                                String.valueOf(ActivitySignupInput.getGender(activity)),
                                R.g(""),
                                R.g(""),
                                R.g(
                                        ActivitySignupInput.getAgreeCheckBox(activity).isChecked() ? ""
                                                : ""),
                                AppUtils.getMobileCarrier(activity));
    }

    /**
     * The response content is not read.
     */
    @Override
    public void save(BaseApiResponse response) {
        ActivitySignupInput.onSignupComplete(activity);
    }

    public final ActivitySignupInput activity;
}
