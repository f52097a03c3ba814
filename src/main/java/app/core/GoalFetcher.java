package app.core;

public interface GoalFetcher {
	NoticeData fetchGoal(String nickname, String gender, String birth, String email, String month, String day, String school) throws ApiException;
}
