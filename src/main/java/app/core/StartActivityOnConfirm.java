/*
 * Dialog callback that, for either result, starts an activity from an action-string intent with
 * request code 101, then dismisses the dialog. The stored context must be an Activity, because it
 * is cast for startActivityForResult.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class StartActivityOnConfirm implements ResultCallback {

    public final Context context;

    @Override
    public void onResult(boolean confirm, BaseCommonDialog dialog, Bundle bundle) {
        Intent intent = new Intent(android.support.v7.recyclerview.R.g(""));
        ((Activity) this.context).startActivityForResult(intent, 101);
        dialog.dismiss();
    }

    public StartActivityOnConfirm(Context context2) {
        this.context = context2;
    }
}
