/*
 * Supplies the shared HTTP plumbing for API clients: it opens plain or HTTPS connections with
 * redirects turned off and reads a connection's body into one string. The four convenience calls
 * only build an HttpRequest (GET or POST, with form parameters or null for none) and hand it to
 * execute. The base execute always throws ApiException, so those calls yield a result only when a
 * subclass overrides execute. readResponse consumes and disconnects the connection it is given, so
 * it suits one call per connection.
 */
package app.core;

import android.support.drawerlayout.R;

import com.syneno.bdr.comm.network.net.HttpMethod;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public abstract class AbstractHttpClient implements ApiClient {
    /**
     * Returns the whole body as a string, or null when the connection gives no input stream or
     * reading throws an IOException; the exception is printed rather than passed on.
     */
    public String readResponse(HttpURLConnection httpConnection) {
        String response;
        InputStream inputStream = null;
        BufferedReader bufReader = null;

        try {
            inputStream = httpConnection.getInputStream();
            if (inputStream != null) {
                // The charset name passed to the reader comes from a resource call, so every line
                // is decoded with that one fixed encoding.
                bufReader = new BufferedReader(new InputStreamReader(inputStream, R.g("")));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String line = bufReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine drops the original line terminators, so a separator is appended
                    // after every line, including the last; a two-line body therefore ends with
                    // the separator.
                    sb.append(line).append(com.kakao.usermgmt.R.g(""));
                }
                response = sb.toString();
                inputStream.close();
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Cleanup runs on every path, including the early null returns: the stream and reader
            // are closed and the connection is disconnected, with any failures ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                }
            }
            try {
                httpConnection.disconnect();
            } catch (Exception e) {
            }
        }
        return response;
    }

    public HttpsURLConnection openHttpsConnection(String mUrl) throws IOException {
        URL url = new URL(mUrl);
        HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
        // Host names are checked by a HostVerifier built with this client, and redirects are not
        // followed, so a 3xx reply reaches the caller as is.
        conn.setHostnameVerifier(new HostVerifier(this));
        conn.setInstanceFollowRedirects(false);
        return conn;
    }

    public HttpURLConnection openHttpConnection(String mUrl) throws IOException {
        URL url = new URL(mUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setInstanceFollowRedirects(false);
        return conn;
    }


    @Override
    public String postWithParams(String url, List<FormParam> formParams) throws ApiException {
        HttpRequest request = new HttpRequest(HttpMethod.POST, url, formParams);
        return execute(request);
    }

    @Override
    public String get(String url) throws ApiException {
        HttpRequest request = new HttpRequest(HttpMethod.GET, url, null);
        return execute(request);
    }

    @Override
    public String getWithParams(String url, List<FormParam> formParams) throws ApiException {
        HttpRequest request = new HttpRequest(HttpMethod.GET, url, formParams);
        return execute(request);
    }

    @Override
    public String post(String url) throws ApiException {
        HttpRequest request = new HttpRequest(HttpMethod.POST, url, null);
        return execute(request);
    }

    @Override
    public String execute(HttpRequest args) throws ApiException {
        // Every convenience method ends here unless a subclass overrides it, so calling one on the
        // base class always fails.
        throw new ApiException(R.g(""));
    }
}
