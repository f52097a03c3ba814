/*
 * Flips the second entry of the upload-confirm dialog's toggle array on each click and switches
 * the given image between the on and off backgrounds to match.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.syneno.bdr.R;

public class ToggleButtonListener implements View.OnClickListener {
    public ToggleButtonListener(SnsUploadConfirmDialog dialog, ImageView image) {
        this.owner = dialog;
        this.icon = image;
    }

    @Override
    public void onClick(View v) {
        // Index 1 is fixed here, so this listener controls only that toggle, and the array is
        // changed in place.
        if(SnsUploadConfirmDialog.getToggles(owner)[1]) {
            SnsUploadConfirmDialog.getToggles(owner)[1] = false;
            icon.setBackgroundResource(R.drawable.btn_toggle_off);
        } else {
            SnsUploadConfirmDialog.getToggles(owner)[1] = true;
            icon.setBackgroundResource(R.drawable.btn_toggle_on);
        }
    }

    public final SnsUploadConfirmDialog owner;
    public final ImageView icon;
}
