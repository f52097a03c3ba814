package app.core;

import android.os.Bundle;

/**
 * 다이얼로그를 닫기 위한 리스너
 */
public class DismissDialogListener implements ResultCallback
{
	@Override
	public void onResult(boolean signout, BaseCommonDialog dialog, Bundle args)
	{
		dialog.dismiss();
	}
}
