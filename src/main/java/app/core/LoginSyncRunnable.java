/*
 * Runs after a successful Facebook login. It requests the user's info, reports success to the
 * session listener as onCancelled(true), and shares the pending local photo when a file path is
 * set.
 */
package app.core;

public class LoginSyncRunnable implements Runnable {
	public final FacebookLoginCallback listener;

	public LoginSyncRunnable(FacebookLoginCallback listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		SocialLoginHelper.triggerUserInfoRequest(listener.activity);

		if (SocialLoginHelper.getSessionListener(listener.activity) != null) {
			// The true argument separates this completion from the cancel and error paths, which
			// pass false.
			SocialLoginHelper.getSessionListener(listener.activity).onCancelled(true);
		}

		if (SocialLoginHelper.getFilePath(listener.activity) != null) {
			listener.activity.shareLocalPhoto();
		}
	}
}
