package com.syneno.bdr.comm.network.net;

/** HTTP request method; name() is what HttpURLConnection.setRequestMethod takes. */
public enum HttpMethod {
    GET, POST;

    /** HttpRequestExecutor writes the form body when the method is G: that is the POST request. */
    public static final HttpMethod G = POST;
}
