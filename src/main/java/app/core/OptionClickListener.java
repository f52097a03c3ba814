package app.core;

import android.os.Bundle;
import android.view.View;

public class OptionClickListener implements View.OnClickListener
{
	public final GoalOptionDialog dialog;

	public OptionClickListener(GoalOptionDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		if (dialog.extras == null)
			dialog.extras = new Bundle();

		dialog.extras.putInt(BaseApiResponse.decodeString(""), view.getId());

		if (dialog.listener != null)
			dialog.listener.onResult(true, dialog, dialog.extras);
	}
}
