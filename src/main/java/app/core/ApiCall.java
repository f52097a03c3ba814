package app.core;

public abstract interface ApiCall
{
    ApiResponse2 fetchToken(String value)
            throws ApiException;
}
