package kr.co.cynenia.fpms.sdk.network;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;
import java.util.concurrent.ExecutionException;

import kr.co.cynenia.fpms.sdk.util.FPMSLogger;

/**
 * Support sending requests via http protocol.
 * This is a helper class to send http requests.
 */
public class HttpHelper {
	private Context mContext; // Android Context.

	/**
	 * Class constructor specifying Android Context.
	 * 
	 * @param context Android Context.
	 */
	public HttpHelper(Context context) {
		mContext = context;
	}

    /**
     * Send http request, optionally with parameters and headers.
     * The request is sent as POST whenever parameters are given.
     * See Android {@link java.net.HttpURLConnection} class API documentation for more information.
     * 
     * @param requestUrl HTTP request URL.
     * @param method HTTP request method used when no parameters are given.
     * @param requestParam HTTP request parameters.
     * @param requestHeaders HTTP request headers.
     * @return HTTP response string, or null if the request was interrupted or failed to execute.
     * @see java.net.HttpURLConnection
     */
    public static String sendPost(String requestUrl, String method, Map<String, String> requestParam, Map<String, String> requestHeaders) {
	    // Stays null if the wait is interrupted or the task throws. HttpAsyncPost itself returns
	    // "" on its own failures.
	    String responseString = null;
	    
		try {
            ParamWrap param = new ParamWrap();

            param.wrap(requestUrl, method, requestParam, requestHeaders);

            // Only the first argument is read, so the two nulls are ignored.
            AsyncTask<ParamWrap, Void, String> res = new HttpAsyncPost().execute(param, null, null);

            // get() blocks the calling thread until the task finishes, so this call is
            // synchronous. There is no timeout here; the wait is bounded only by the 30-second
            // connect and read timeouts.
            responseString = res.get();

        } catch (InterruptedException e) {
            if (FPMSLogger.isDEBUG()) {
                e.printStackTrace();
            }
        } catch (ExecutionException e) {
            if (FPMSLogger.isDEBUG()) {
                e.printStackTrace();
            }
        }

		return responseString;
	}


}
