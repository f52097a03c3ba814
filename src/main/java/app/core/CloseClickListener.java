package app.core;

import android.view.View;

/** The close button of the SNS upload dialog: closes it without posting. */
public class CloseClickListener implements View.OnClickListener {

    public final SnsUploadConfirmDialog dialog;

    public CloseClickListener(SnsUploadConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
