package btworks.codeguard.agent;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

/**
 * Stand-in for the CodeGuard app-integrity agent (not served by any registry). The real agent sends the app's
 * details to the integrity server and reports its verdict to the handler. This stand-in is a server that always
 * refuses: it reports the refusal (arg1 = 1, obj = the reason) with the message code the caller set.
 */
public class CodeGuardTask extends AsyncTask<Context, Void, Integer> {

	public static final int RESULT_REFUSED = 1;

	private Handler handler;
	private int what;
	private String appName;

	public static CodeGuardTask getInstance() {
		return new CodeGuardTask();
	}

	public void setAppInfo(Context context, String appName, String appVersion) {
		this.appName = appName;
	}

	public void setServerUrl(String url) {
	}

	public void setMaxTimeout(int millis) {
	}

	public void setEtcData(String data) {
	}

	public void setHandler(Handler handler, int what) {
		this.handler = handler;
		this.what = what;
	}

	@Override
	protected Integer doInBackground(Context... contexts) {
		return RESULT_REFUSED;
	}

	@Override
	protected void onPostExecute(Integer result) {
		if (handler != null) {
			handler.obtainMessage(what, result, 0, "Integrity check refused: " + appName).sendToTarget();
		}
	}
}
