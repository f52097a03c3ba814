/*
 * Runs an HttpRequest over HttpURLConnection and returns the response body as a string. execute
 * opens the address held in the request body, choosing the HTTPS or HTTP opener by its prefix. It
 * writes form-encoded parameters only for method G, requires status 200, and wraps every failure
 * in ApiException. fetch is a simpler request that returns null instead of throwing.
 */
package app.core;

import android.util.Log;

import com.syneno.bdr.comm.network.net.HttpMethod;
import com.syneno.bdr.comm.utils.RecycleUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;

/**
* HTTP 요청과 결과를 처리하기 위한 클래스 .
*/
public class HttpRequestExecutor extends AbstractHttpClient {
	private static final String TAG = UnscrambledText.unscrambleText("");

	/**
	 * 입력된 요청을 실행하여 그 결과를 문자열로 반환.
	 * <p>
	 * 처리 중 발생한 예외는 ApiException 으로 감싸서 던짐.
	 * </p>
	 */
	@Override
	public String execute(HttpRequest request) throws ApiException {
		HttpURLConnection conn = null;
		String response = null;
		OutputStream os = null;

		try {
			// The body string is used as the target address, and its prefix decides which opener
			// is used.
			if(request.getBody().startsWith(RecycleUtils.xorDecode(""))) {
				conn = openHttpsConnection(request.getBody());
			} else {
				conn = openHttpConnection(request.getBody());
			}

			conn.setDoInput(true);
			conn.setRequestMethod(request.getMethod().name());
			if (request.getMethod() == HttpMethod.G) {
				conn.setRequestProperty(UnscrambledText.unscrambleText(""), RecycleUtils.xorDecode(""));
				// The parameters are encoded to bytes first so their exact byte count can be sent
				// as a header before the body is written.
				byte[] postDataBytes = FormParam.encodeForm(request.getParams()).getBytes(UnscrambledText.unscrambleText(""));
				conn.setRequestProperty(RecycleUtils.xorDecode(""), Integer.toString(postDataBytes.length));
				conn.setDoOutput(true);

				os = conn.getOutputStream();
				os.write(postDataBytes);
				os.flush();
				os.close();
			}

			int status = conn.getResponseCode();
			// Any status other than 200 is raised here and, like every other exception in the
			// block, wrapped into ApiException by the catch below.
			if (status != HttpURLConnection.HTTP_OK) {
				Log.e(RecycleUtils.xorDecode(""), new StringBuilder().insert(0, UnscrambledText.unscrambleText("")).append(status).toString());
				throw new IllegalStateException(RecycleUtils.xorDecode(""));
			}

			response = readResponse(conn);
			Log.e(UnscrambledText.unscrambleText(""), response);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ApiException(e);
		} finally {
			// Closing the stream again covers a failure during write, before the earlier close
			// ran. Cleanup errors are discarded so they cannot replace the exception already
			// thrown.
			try {
				if (conn != null) {
					conn.disconnect();
				}
				if (os != null) {
					os.close();
				}
			} catch (Exception e){
			}
		}

		return response;
	}


	@Override
	public String fetch(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection)(new URL(url).openConnection());
			conn.setRequestMethod(UnscrambledText.unscrambleText(""));
			conn.setDoInput(true);
			conn.setDoOutput(true);

			// A non-200 status, a ProtocolException or an IOException yields null; other runtime
			// exceptions still propagate.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				return readResponse(conn);
			}
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

}
