package app.core;

public interface RemoteQuery2 {
    ValueHolder fetch(String str) throws ApiException;
}
