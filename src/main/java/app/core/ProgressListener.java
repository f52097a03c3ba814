package app.core;

public interface ProgressListener {

	void onProgress(int percentage);
}
