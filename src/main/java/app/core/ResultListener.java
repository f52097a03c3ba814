package app.core;

/**
* 결과 처리 콜백.
*/
public interface ResultListener {
	void onSuccess(String data);

	void onFailure(Exception e);
}
