package app.core;

/**
 * Delegation Callback - 날짜 선택기 변경 이벤트 인터페이스
 */
public interface DateChangeListener {
	void onDateChanged(int year, int month);
}
