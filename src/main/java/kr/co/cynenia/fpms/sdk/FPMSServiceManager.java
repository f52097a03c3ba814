package kr.co.cynenia.fpms.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Target of FPMSService's restart alarm ("kr.co.cynenia.fpms.sdk.PersistentService"): starts the
 * service again after it was destroyed.
 */
public class FPMSServiceManager extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("kr.co.cynenia.fpms.sdk.PersistentService".equals(intent.getAction())) {
			FPMSService.restartDelayed(context);
		}
	}
}
