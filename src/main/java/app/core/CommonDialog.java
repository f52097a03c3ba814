package app.core;

import android.content.Context;
import android.os.Bundle;

// The app's common popup under the name most of its callers use: it is Dialog2 (the callbacks receive it as Dialog2).
public class CommonDialog extends Dialog2 {

    public CommonDialog(Context context, ResultCallback aListener) {
        super(context, aListener);
    }

    public CommonDialog(Context context, ResultCallback aListener, Bundle bundle) {
        super(context, aListener, bundle);
    }
}
