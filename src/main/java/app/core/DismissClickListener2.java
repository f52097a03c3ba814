package app.core;

import android.view.View;

public class DismissClickListener2 implements View.OnClickListener {

    public final PopupDialog dialog;

    public DismissClickListener2(final PopupDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
