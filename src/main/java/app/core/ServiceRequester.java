package app.core;

public interface ServiceRequester {
    ResultList sendRequest(String endpoint, String param) throws ApiException;
}
