package app.core;

import android.app.Dialog;
import android.content.Context;

// The popup that DismissClickListener2 closes.
public class PopupDialog extends Dialog {

    public PopupDialog(Context context) {
        super(context);
    }
}
