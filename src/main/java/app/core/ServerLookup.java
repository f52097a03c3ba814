package app.core;

/**
 * 서버와 통신 담당
 */
public interface ServerLookup {
    BaseApiResponse requestInfo(String query) throws ApiException;
}
