package app.core;

public abstract interface ApiCall
{
    TravelDataResponse fetchToken(String value)
            throws ApiException;
}
