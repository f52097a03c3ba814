package app.core;

public interface ProfileFetcher {
    RegistrationForm requestProfile(String opt) throws ApiException;
}
