package app.core;

import android.os.Bundle;

public class NoOpDismissListener implements ResultCallback {
    @Override
    public void onResult(boolean result, Dialog2 dialog, Bundle bundle) {
        dialog.dismiss();
    }
}
