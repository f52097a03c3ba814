package app.core;

import android.view.View;

public class DismissClickListener4 implements View.OnClickListener {

    public final ChoiceDialog dialog;

    public DismissClickListener4(ChoiceDialog choiceDialog) {
        this.dialog = choiceDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
