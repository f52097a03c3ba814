package app.core;

import android.view.View;

public class ControllerClickListener implements View.OnClickListener
{
	public final NicknameEditDialog controller;

	public ControllerClickListener(NicknameEditDialog controller)
	{
		this.controller = controller;
	}

	@Override
	public void onClick(View view)
	{
		NicknameEditDialog.requestNicknameCheck(controller);
	}
}
