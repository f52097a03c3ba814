package app.core;

public interface RemoteCall {
    ApiResponse3 execute(String keyword) throws ApiException;
}
