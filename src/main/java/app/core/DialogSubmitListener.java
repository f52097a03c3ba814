package app.core;

import android.view.View;

public class DialogSubmitListener implements View.OnClickListener {

    public final SnsUploadConfirmDialog dialog;

    public DialogSubmitListener(SnsUploadConfirmDialog argument) {
        dialog = argument;
    }

    @Override
    public void onClick(View view) {
        if (SnsUploadConfirmDialog.getListener(dialog) != null) {
            SnsUploadConfirmDialog.getListener(dialog).onResult(SnsUploadConfirmDialog.getToggles(dialog));
            dialog.dismiss();
        }
    }
}
