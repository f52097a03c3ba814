package app.core;

import android.view.View;

import com.syneno.bdr.R;

/** Camera and gallery buttons of the photo dialog: hands the pressed button's id to the dialog's listener. */
public class PhotoEditClickListener implements View.OnClickListener {
	public final PhotoEditDialog dialog;

	public PhotoEditClickListener(PhotoEditDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.extras.putInt(R.g(""), v.getId());
		dialog.listener.onResult(true, dialog, dialog.extras);
	}
}
