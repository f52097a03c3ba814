/*
 * Click listener that dismisses the PopupDialog it was built with, whichever view was clicked.
 */
package app.core;

import android.view.View;

public class PopupCloseClickListener implements View.OnClickListener {

    public final PopupDialog dialog;

    public PopupCloseClickListener(final PopupDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
