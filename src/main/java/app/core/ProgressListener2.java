package app.core;

public interface ProgressListener2 {

	void onProgress(String text, int category);
}
