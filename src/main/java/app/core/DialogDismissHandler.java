package app.core;

import android.os.Bundle;

import com.facebook.FacebookSdk;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class DialogDismissHandler implements ResultCallback {

	@Override
	public void onResult(boolean isClosable, BaseCommonDialog context, Bundle data) {
		context.dismiss();

		if(isClosable) {

			if (DroidXLibraryManager.getInstance(FacebookSdk.getApplicationContext()).chkProc()) {
				DroidXLibraryManager.getInstance(FacebookSdk.getApplicationContext()).stopService();
			}

			AppUtils.finishAllActivities();
		}
	}
}
