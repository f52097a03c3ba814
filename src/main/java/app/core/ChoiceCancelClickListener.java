/*
 * Closes the choice dialog on click without reporting any result.
 */
package app.core;

import android.view.View;

public class ChoiceCancelClickListener implements View.OnClickListener {

    public final ChoiceDialog dialog;

    public ChoiceCancelClickListener(ChoiceDialog choiceDialog) {
        this.dialog = choiceDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
