package app.core;

import com.syneno.bdr.comm.ui.ActivitySns;

public class SnsRefreshTask implements Runnable {
	public final FacebookLoginCallback2 host;
	
	public SnsRefreshTask(FacebookLoginCallback2 paramFacebookLoginCallback) {
		
		host = paramFacebookLoginCallback;
	}
	
	public void run() {
		ActivitySns.refreshSns(host.activity);
	}
}
