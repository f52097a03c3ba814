/*
 * Click handler that passes the dialog's current selection to its callback, if one is set, then
 * dismisses the dialog either way.
 */
package app.core;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

	public final ChoiceDialog dialog;

	public DismissClickListener(ChoiceDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		if(ChoiceDialog.getCallback(dialog)!= null)
		{
			ChoiceDialog.getCallback(dialog).onAction(ChoiceDialog.getSelected(dialog));
		}

		dialog.dismiss();
	}
}
