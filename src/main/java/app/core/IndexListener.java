package app.core;

public interface IndexListener {
	void onIndexChanged(Object item, int index);
}
