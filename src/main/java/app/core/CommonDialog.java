package app.core;

import android.content.Context;
import android.os.Bundle;

// The app's common popup under the name most of its callers use: it is BaseCommonDialog (the callbacks receive it as BaseCommonDialog).
public class CommonDialog extends BaseCommonDialog {

    public CommonDialog(Context context, ResultCallback aListener) {
        super(context, aListener);
    }

    public CommonDialog(Context context, ResultCallback aListener, Bundle bundle) {
        super(context, aListener, bundle);
    }
}
