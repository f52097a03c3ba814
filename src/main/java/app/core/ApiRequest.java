package app.core;

public abstract interface ApiRequest
{
    SimpleTextBean requestRemote(String first, String second, String third, String fourth, String fifth, String sixth)
            throws ApiException;
}
