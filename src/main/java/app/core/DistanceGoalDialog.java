/*
 * Asks for a distance goal as an integer. It pre-fills the field from the extras and hides the
 * negative button. The positive button is handled by IntegerInputClickListener, which reaches the
 * field through the static getInputField.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.syneno.bdr.R;

public class DistanceGoalDialog extends CommonDialog {
	private int goalDistance = 0;
	private EditText inputField;

	public DistanceGoalDialog(Context context, ResultCallback callback, Bundle extras) {
		super(context, callback, extras);

		setNegativeVisible(false);
		setCustomView(View.inflate(this.context, R.layout.dialog_distance_goal_input, null));
		setTitleText(context.getString(R.string.title_dialog_goal_distance_input));

		// Bundle.getInt returns 0 when the key is absent, which leaves the input field empty.
		goalDistance = this.extras.getInt(ImageDecoder.decodeString(""));
		initViews();
	}

	private void initViews() {
		inputField = (EditText) findViewById(R.id.etDistance);
		// Only a positive stored goal is shown; zero or a negative value leaves the field blank
		// for fresh input.
		if (goalDistance > 0) {
			inputField.setText(new StringBuilder().insert(0, "").append(goalDistance).toString());
		}
		setPositiveListener(new IntegerInputClickListener(this));
	}

	public static EditText getInputField(DistanceGoalDialog instance) {
		return instance.inputField;
	}
}
