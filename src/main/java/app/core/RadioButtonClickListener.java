package app.core;

import android.view.View;

import com.syneno.bdr.R;

/**
 * Selects the reverse option of a ChoiceDialog by swapping the two radio images and recording
 * selection 1.
 */
public class RadioButtonClickListener implements View.OnClickListener {
	public final ChoiceDialog controller;

	public RadioButtonClickListener(ChoiceDialog controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View v) {
		ChoiceDialog.getForwardImage(controller).setBackgroundResource(R.drawable.btn_radio_off);
		ChoiceDialog.getReverseImage(controller).setBackgroundResource(R.drawable.btn_radio_on);
		ChoiceDialog.setSelected(controller, 1);
	}
}
