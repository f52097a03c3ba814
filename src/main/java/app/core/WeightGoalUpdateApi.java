package app.core;

public interface WeightGoalUpdateApi {
	ApiResponse requestProfile(String token, String name, String email, String phone, String photoUrl, String gender, String dateOfBirth) throws ApiException;
}
