package app.core;

import android.app.Dialog;
import android.content.Context;

// The popup that PopupCloseClickListener closes.
public class PopupDialog extends Dialog {

    public PopupDialog(Context context) {
        super(context);
    }
}
