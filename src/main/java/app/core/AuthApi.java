package app.core;

public interface AuthApi
{
	public abstract RecordData requestAuth(String userId, String password) throws ApiException;
}
