package app.core;

import java.util.List;

/** The app's HTTP client (HttpRequestExecutor) seen through the TextResolver names that RemoteApi uses. */
public class HttpRequestClient extends HttpRequestExecutor implements TextResolver {
    @Override
    public String fetchText(String url) throws ApiException {
        return get(url);
    }

    @Override
    public String fetchText(String url, List<FormParam> params) throws ApiException {
        return postWithParams(url, params);
    }

    @Override
    public String resolveText(String url) {
        return fetch(url);
    }

    @Override
    public String fetchText(HttpRequest request) throws ApiException {
        return execute(request);
    }

    @Override
    public String resolveText(String url, List<FormParam> params) throws ApiException {
        return getWithParams(url, params);
    }

    @Override
    public String fetchRaw(String url) throws ApiException {
        return post(url);
    }
}
