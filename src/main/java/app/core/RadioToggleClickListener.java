/*
 * Click handler for a two-option ChoiceDialog. It shows the forward option's radio as on and the
 * reverse option's as off, then records selection index 0 on the dialog.
 */
package app.core;

import android.view.View;

import com.syneno.bdr.R;

public class RadioToggleClickListener implements View.OnClickListener {
    public final ChoiceDialog controller;
    @Override
    public void onClick(View view) {
        ChoiceDialog.getForwardImage(controller).setBackgroundResource(R.drawable.btn_radio_on);
        ChoiceDialog.getReverseImage(controller).setBackgroundResource(R.drawable.btn_radio_off);
        ChoiceDialog.setSelected(controller,0);
    }

    public RadioToggleClickListener(ChoiceDialog controller) {
        this.controller = controller;
    }
}
