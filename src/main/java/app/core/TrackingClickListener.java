/*
 * On click, runs the dialog's id duplicate check and then hides the keyboard for its id input
 * field.
 */
package app.core;

import android.view.View;

public class TrackingClickListener implements View.OnClickListener {
    public TrackingClickListener(IdDuplCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        IdDuplCheckDialog.runCheck(dialog);
        AppUtils.hideKeyboard(IdDuplCheckDialog.getIdInput(dialog));
    }

    public final IdDuplCheckDialog dialog;
}
