package app.core;

public interface ApiService {
	ApiResponse requestRegistration(String first, String second, String third, String fourth, String fifth, String sixth) throws ApiException;
}
