package app.core;

/**
 * API request interface
 * API 요청 처리 인터페이스
 */

public interface ServerCall {
    BaseApiResponse requestData(final String url) throws ApiException;
}
