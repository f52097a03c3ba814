package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.facebook.common.R;

public class SettingItemClickListener implements AdapterView.OnItemClickListener {
	public final ExerciseTypeDialog dialog;

	public SettingItemClickListener(ExerciseTypeDialog dialog) {
		this.dialog = dialog;
	}

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dialog.extras = new Bundle();
		dialog.extras.putInt(R.g(""), position);
		dialog.listener.onResult(true, dialog, dialog.extras);
	}
}
