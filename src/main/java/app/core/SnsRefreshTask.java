/*
 * Runnable that asks ActivitySns to refresh the SNS state of the activity held by the Facebook
 * login callback.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivitySns;

public class SnsRefreshTask implements Runnable {
	public final SnsFacebookLoginCallback host;
	
	public SnsRefreshTask(SnsFacebookLoginCallback paramFacebookLoginCallback) {
		
		host = paramFacebookLoginCallback;
	}
	
	public void run() {
		ActivitySns.refreshSns(host.activity);
	}
}
