/*
 * Result callback that dismisses the dialog on every result, whatever the flag or bundle.
 */
package app.core;

import android.os.Bundle;

public class NoOpDismissListener implements ResultCallback {
    @Override
    public void onResult(boolean result, BaseCommonDialog dialog, Bundle bundle) {
        dialog.dismiss();
    }
}
