package app.core;

public abstract interface ItemFetcher {
    public abstract ContactInfo2 fetchItem(String data)
            throws ApiException;
}
