package app.core;

public interface Fetcher {
    ItemList2 fetch3(String str) throws ApiException;
}
