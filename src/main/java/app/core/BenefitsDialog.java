package app.core;

import android.content.Context;

/** The record screen's benefits notice: a message dialog that only closes (its text is one of the hidden strings). */
public class BenefitsDialog extends BaseCommonDialog {

	public BenefitsDialog(Context context) {
		super(context, new DismissDialogListener());
		setNegativeVisible(false);
		setTitleText(ConfigLoader.decodeString(""));
		setMessageText(ConfigLoader.decodeString(""));
	}
}
