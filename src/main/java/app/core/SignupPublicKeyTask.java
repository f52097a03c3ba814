package app.core;

import com.syneno.bdr.comm.ui.ActivitySignupInput;

public class SignupPublicKeyTask implements DataSource
{
    public final ActivitySignupInput activity;

    @Override
    public void save(BaseApiResponse response)
    {
        KeyResult result = (KeyResult)response;
        ActivitySignupInput.getKeyField(activity).setPublicKey(result.getPublicKey());
    }

    @Override
    public BaseApiResponse fetch(String... params)
            throws ApiException
    {
        new ApiFactory();
        return ApiFactory.getDefaultService().fetchResponse();
    }


    public SignupPublicKeyTask(ActivitySignupInput activityreference)
    {
        activity = activityreference;
    }
}
