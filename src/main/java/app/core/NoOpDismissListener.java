package app.core;

import android.os.Bundle;

public class NoOpDismissListener implements ResultCallback {
    @Override
    public void onResult(boolean result, CommonDialog dialog, Bundle bundle) {
        dialog.dismiss();
    }
}
