/*
 * Flips the first upload toggle flag of the confirm dialog on each click and swaps the icon
 * background to match.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.syneno.bdr.R;

public class ToggleClickListener implements View.OnClickListener {

    public final SnsUploadConfirmDialog toggle;

    public final ImageView icon;

    public ToggleClickListener(SnsUploadConfirmDialog snsUploadConfirmDialog, ImageView imageView) {
        this.toggle = snsUploadConfirmDialog;
        this.icon = imageView;
    }

    @Override
    public void onClick(View view) {
        // Index 0 of the dialog's toggle array holds this toggle's state. The early return keeps
        // the off branch from falling through to on.
        if (SnsUploadConfirmDialog.getToggles(this.toggle)[0]) {
            SnsUploadConfirmDialog.getToggles(this.toggle)[0] = false;
            this.icon.setBackgroundResource(R.drawable.btn_toggle_off);
            return;
        }
        SnsUploadConfirmDialog.getToggles(this.toggle)[0] = true;
        this.icon.setBackgroundResource(R.drawable.btn_toggle_on);
    }
}
