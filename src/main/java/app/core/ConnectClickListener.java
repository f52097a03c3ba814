/*
 * Click handler for a NicknameEditDialog. When NicknameEditDialog.isBusy is true for the owner, it
 * runs a ServiceCallTask with the callback from getDupCallback; otherwise it shows a short toast.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

public class ConnectClickListener implements View.OnClickListener {
    public final NicknameEditDialog owner;

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (NicknameEditDialog.isBusy(this.owner)) {
            // Casts the owner's context to Activity, so a dialog built from a non-Activity context
            // makes this throw ClassCastException.
            new ServiceCallTask((Activity) this.owner.context, NicknameEditDialog.getDupCallback(this.owner), false).execute(new String[0]);
        } else {
            Toast.makeText(this.owner.context, MonthYearPicker.unscramble(""), Toast.LENGTH_SHORT).show();
        }
    }

    public ConnectClickListener(NicknameEditDialog owner) {
        this.owner = owner;
    }
}
