/*
 * Result callback that, on a positive result, starts an activity named by an explicit package and
 * class, then dismisses the dialog.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.login.R;

public class DialogResultHandler implements ResultCallback {

    public DialogResultHandler(Context context) {
        this.context = context;
    }

    public final Context context;

    @Override
    public void onResult(boolean paramBoolean, BaseCommonDialog paramPPDialog,
                         Bundle paramBundle) {
        if (paramBoolean) {
            Intent i = new Intent();
            i.setClassName(
                    ResultLoader.xorString(""),
                    R.g(""));
            context.startActivity(i);
        }
        // Runs for both outcomes, so the dialog closes whether or not the activity was started.
        paramPPDialog.dismiss();
    }
}
