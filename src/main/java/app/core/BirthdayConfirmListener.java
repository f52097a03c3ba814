package app.core;

import android.os.Bundle;
import android.view.View;

/** The birthday dialog's confirm button: hands the picked year, month and day to the dialog's callback. */
public class BirthdayConfirmListener implements View.OnClickListener {
	public final BirthdayPickerDialog dialog;

	public BirthdayConfirmListener(BirthdayPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Bundle extras = dialog.extras != null ? dialog.extras : new Bundle();
		extras.putInt(com.facebook.places.R.g(""), BirthdayPickerDialog.getYearPicker(dialog).getValue());
		extras.putInt(TextDecoder.decode(""), BirthdayPickerDialog.getMonthPicker(dialog).getValue());
		extras.putInt(com.facebook.places.R.g(""), BirthdayPickerDialog.getDayPicker(dialog).getValue());
		dialog.listener.onResult(true, dialog, extras);
	}
}
