/*
 * Submits a social-account signup for the signup input screen. fetch gathers values from the
 * screen's fields, the launching intent's extras, the device and fixed strings, then passes them
 * to the default service's submitSignup and returns its response. fetch blocks on that call and
 * lets ApiException through. save then tells the screen to finish the signup.
 */
package app.core;

import android.os.Build;
import android.provider.Settings;

import com.google.maps.android.R;
import com.syneno.bdr.comm.ui.ActivitySignupSnsInput;

import java.lang.reflect.Method;

public class SnsSignupTask implements DataSource {
    public SnsSignupTask(ActivitySignupSnsInput input) {
        this.activity = input;
    }

    @Override
    public BaseApiResponse fetch(String... url) throws ApiException {
        new ApiFactory();
        ApiContract contract=ApiFactory.getDefaultService();
        String param3 = R.g("");
        String param5 = ActivitySignupSnsInput.getNameField(activity).getText().toString();
        String param6 = activity.getIntent().getStringExtra(JsonUtil.xorTransform(""));
        String param31 = activity.getIntent().getStringExtra(R.g(""));
        String param32 = JsonUtil.xorTransform("");
        String param4 = Settings.Secure.getString(
                activity.getContentResolver(), R.g(""));
        String param34= activity.getIntent().getStringExtra(JsonUtil.xorTransform(""));
        String param35=Build.MODEL;
        String param36=activity.getIntent().getStringExtra(R.g(""));
        // The account id is sent when an account is set; otherwise an empty string is sent.
        String param33=ActivitySignupSnsInput.getSnsAccount(this.activity) != null?ActivitySignupSnsInput.getSnsAccount(this.activity).getId():"";
        StringBuilder param9F = new StringBuilder();
        // Year, month and day are appended together. Months below 10 are preceded by an extra
        // string, and the day is appended as is.
        String param10 = param9F.append(ActivitySignupSnsInput.getYear(this.activity)).append("").append(ActivitySignupSnsInput.getMonth(this.activity)<10?JsonUtil.xorTransform("")+ActivitySignupSnsInput.getMonth(this.activity):Integer.valueOf(ActivitySignupSnsInput.getMonth(this.activity))).append("").append(ActivitySignupSnsInput.getDay(this.activity)).toString();
        String param10F = String.valueOf(ActivitySignupSnsInput.getGenderCode(this.activity));
        String param11F = R.g("");
        // The checkbox state picks one of two strings.
        String param11F0 = ActivitySignupSnsInput.getAgreeCheckbox(this.activity).isChecked()?JsonUtil.xorTransform(""):R.g("");
        String param12F = AppUtils.getMobileCarrier(this.activity);
        String param13F = "";

        // Looks up a class by name and invokes a static one-String method on it. Any failure
        // leaves param13F as the empty string, and the signup still goes ahead.
        try {
            Class clazz = Class.forName(JsonUtil.xorTransform(""));
            String reflectPk = R.g("");
            Method reflectMethod = clazz.getMethod(reflectPk, new Class[]{String.class});
            param13F = (String)reflectMethod.invoke(clazz, new Object[]{JsonUtil.xorTransform("")});
        } catch (Exception e) { }

        // param5 is passed twice, second and tenth. param13F comes before param11F0 and param12F,
        // so the argument order does not follow the variable names.
        final BaseApiResponse result = contract.submitSignup(param3, param5, param6, param31, param32, param4, param34, param35, param36, param5, param33,
                param10, param10F, param11F,
                param13F, param11F0, param12F);
        return result;
    }

    @Override
    public void save(BaseApiResponse response) {
        ActivitySignupSnsInput.finishSignup(activity);

    }

    public final ActivitySignupSnsInput activity;
}
