/*
 * Contract for fetching text by key, by URL with form parameters, by prepared request, or as a raw
 * read; only resolveText(String) throws no ApiException.
 */
package app.core;

import java.util.List;

public interface TextResolver {
    String fetchText(String key) throws ApiException;

    String fetchText(String url, List<FormParam> params) throws ApiException;

    String resolveText(String input);

    String fetchText(HttpRequest request) throws ApiException;

    String resolveText(String url, List<FormParam> params) throws ApiException;

    String fetchRaw(String param) throws ApiException;

    /**
     * The three defaults only forward: each resolve goes to the matching fetchText, and resolveRaw
     * goes to fetchRaw.
     */
    default String resolve(String url, List<FormParam> params) throws ApiException { return fetchText(url, params); }

    default String resolve(String url) throws ApiException { return fetchText(url); }

    default String resolveRaw(String url) throws ApiException { return fetchRaw(url); }
}
