/*
 * Runs one HTTP request on an AsyncTask background thread and returns the response body.
 * HttpHelper.sendPost builds the ParamWrap, executes this task and blocks on get(). Caller headers
 * are set first, then content type, timeouts and method, and a form-encoded body is written only
 * when parameters exist. Lines of a 200 response are joined without separators; a non-200 status
 * or a failure yields "".
 */
package kr.co.cynenia.fpms.sdk.network;

import android.os.AsyncTask;

import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

import kr.co.cynenia.fpms.sdk.util.FPMSLogger;

public class HttpAsyncPost extends AsyncTask<ParamWrap, Void, String> {

	@Override
	protected String doInBackground(ParamWrap... params) {
		String responseString = "";

		// Only the first ParamWrap is read, so the extra null entries HttpHelper passes are
		// ignored.
		String url = params[0].getRequestUrl();
		String method = params[0].getMethod();
		Map<String, String> requestParam = params[0].getRequestParam();
		Map<String, String> headers = params[0].getRequestHeaders();

		FPMSLogger.d("[HttpURLConnection] URL = " + url);

		StringBuilder builder = new StringBuilder();

		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();

			if (connection != null)
			{
				if (headers != null && ! headers.isEmpty()) {
					for (String k : headers.keySet()) {
						connection.setRequestProperty(k, headers.get(k).toString());
					}
				}

				// Set after the caller's headers, so it replaces any Content-Type they supplied.
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				connection.setReadTimeout(30000); /* milliseconds */
				connection.setConnectTimeout(30000); /* milliseconds */

				// A non-empty parameter map forces POST whatever method was given; for example,
				// method "GET" with {a=1} sends POST with body "a=1".
				method = (requestParam != null && ! requestParam.isEmpty()) ? "POST" : method;
				connection.setRequestMethod(method);

				connection.setDoInput(true);
				connection.setDoOutput(!"GET".equals(method) && !"DELETE".equals(method));
				connection.setUseCaches(false);

				try {
				String query = "";
				if (requestParam != null && ! requestParam.isEmpty()) {
					for (String k : requestParam.keySet()) {
						// Only values are URL-encoded; keys are appended as given.
						query += "&" + k + "=" + URLEncoder.encode(requestParam.get(k).toString(), "UTF-8");
					}
					// Drops the leading separator: {a=1, b=2} builds "&a=1&b=2", which becomes
					// "a=1&b=2".
					query = query.replaceFirst("&", "");

					PrintWriter writer = new PrintWriter(connection.getOutputStream());
					writer.print(query);
					writer.flush();
					writer.close();

					FPMSLogger.d("params = " + query);
				}

				int response = connection.getResponseCode();
				if(response == HttpURLConnection.HTTP_OK){
					Scanner scanner = new Scanner(connection.getInputStream());
					try {
					while(scanner.hasNextLine()) {
						// nextLine strips line terminators, so a multi-line body is returned as
						// one line.
						builder.append(scanner.nextLine());
					}
					} finally {
						scanner.close();
					}
				} else {
					FPMSLogger.e("Connection error = " + response);
				}
				} finally {
					// Runs even when writing the body or reading the response throws.
					connection.disconnect();
				}
			}
			else
			{
				FPMSLogger.e("HttpURLConnection fail.");
			}
		} catch (Exception e) {
			// Only an exception whose message is exactly "timeout" gets a synthesized JSON reply;
			// other exceptions leave the builder as it is.
			if ("timeout".equals(e.getMessage())) {
				String sTemplate = "{\"RESULT_MSG\":\"%s\",\"CMD\":\"isSubscribe\",\"RESULT_CODE\":\"%s\",\"DATA\":{\"VALUE\":\"%s\"}}";
				String resultMsg = String.format(sTemplate, "timeout", "9901", "timeout");
				FPMSLogger.w(e.getMessage());
				builder.append(resultMsg);
			}
			e.printStackTrace();
		}

		responseString = builder.toString();
		return responseString;
	}
}
