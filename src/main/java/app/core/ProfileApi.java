package app.core;

public interface ProfileApi
{
	public abstract TokenInfo requestProfile(String loginId, String currentPassword, String nickname, String password) throws ApiException;
}
