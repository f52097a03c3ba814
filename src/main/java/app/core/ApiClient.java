package app.core;

import java.util.List;

/** HTTP client of the app (AbstractHttpClient, HttpRequestExecutor): sends a request, returns the reply text. */
public interface ApiClient {
    String postWithParams(String url, List<FormParam> params) throws ApiException;

    String get(String url) throws ApiException;

    String getWithParams(String url, List<FormParam> params) throws ApiException;

    String post(String url) throws ApiException;

    String execute(HttpRequest request) throws ApiException;

    String fetch(String url);
}
