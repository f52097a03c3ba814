/*
 * On click, checks that the duplicate check has passed. Only then does it report the result to the
 * dialog's listener with the dialog's extras.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import com.syneno.bdr.comm.trecking.LocationBean;

public class SaveClickListener implements View.OnClickListener {

    public final IdDuplCheckDialog owner;

    public SaveClickListener(IdDuplCheckDialog idDuplCheckDialog) {
        this.owner = idDuplCheckDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // If the check has not passed, a toast is shown and the listener is not called.
        if (!IdDuplCheckDialog.isChecking(this.owner)) {
            Toast.makeText(this.owner.context, LocationBean.decode(""), 0).show();
            return;
        }
        // The listener is not null-checked, so the dialog must have one set.
        ResultCallback resultCallback = this.owner.listener;
        // isChecking is always true at this point, since false returned earlier.
        boolean isChecking = IdDuplCheckDialog.isChecking(this.owner);
        IdDuplCheckDialog idDuplCheckDialog = this.owner;
        resultCallback.onResult(isChecking, idDuplCheckDialog, idDuplCheckDialog.extras);
    }
}
