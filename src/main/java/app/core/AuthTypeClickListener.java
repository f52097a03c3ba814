package app.core;

import android.content.DialogInterface;

import com.kakao.auth.AuthType;
import com.kakao.auth.Session;

public class AuthTypeClickListener implements DialogInterface.OnClickListener {
    public final SocialLoginHelper helper;
    public final AuthRequest[] authItems;

    public AuthTypeClickListener(SocialLoginHelper helper, AuthRequest[] authItems) {
        this.helper = helper;
        this.authItems = authItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AuthType authType = authItems[which].authType;
        if (authType != null) {
            Session.getCurrentSession().open(authType, SocialLoginHelper.getActivity(helper));
        }
        dialog.dismiss();
    }
}
