package app.core;

import android.os.Bundle;
import android.view.View;

/** The photo dialog's gallery and camera buttons: hands the pressed button's id to the dialog's callback. */
public class PhotoEditClickListener implements View.OnClickListener {
    public final PhotoEditDialog dialog;

    public PhotoEditClickListener(PhotoEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.extras == null) {
            dialog.extras = new Bundle();
        }
        dialog.extras.putInt(LocationBean.decode(""), v.getId());
        dialog.listener.onResult(true, dialog, dialog.extras);
    }
}
