/*
 * Bundles a URL, method, form parameters and headers into the single argument that HttpAsyncPost
 * receives from AsyncTask.execute.
 */
package kr.co.cynenia.fpms.sdk.network;

import java.util.Map;

public class ParamWrap {
    private String requestUrl;
    private String method;
    private Map<String, String> requestParam;
    private Map<String, String> requestHeaders;

    /**
     * Stores the references without copying; HttpAsyncPost treats null or empty parameter and
     * header maps as absent.
     */
    public void wrap(String requestUrl, String method, Map<String, String> requestParam, Map<String, String> requestHeaders) {
        this.requestUrl = requestUrl;
        this.method = method;
        this.requestParam = requestParam;
        this.requestHeaders = requestHeaders;
    }

    public String getMethod() {
        return method;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public Map<String, String> getRequestParam() {
        return requestParam;
    }
    
}
