/*
 * Forwards each level call to the inherited log method, with a level tag and the data's text. The
 * constructor sets an initial message, writes one entry and then calls init.
 */
package app.core;

import com.viewpagerindicator.R;

/** 로거 */
public class AppLogger2 extends AbstractLogger implements PluggableLogger {
	private static final String TAG = ItemListParser.unscramble("");
	public static final String DEFAULT_TAG = R.g("");

	public AppLogger2() {
		message = ItemListParser.unscramble("");
		log(R.g(""));
		init();
	}

	@Override
	public void logMessage(String msg) {
		// Only stores the text; nothing is written to the log here.
		message = msg;
	}

	@Override
	public void logWarning(Object data) {
		// data must be non-null because toString is called on it, and the same holds for the other
		// level methods.
		log(ItemListParser.unscramble(""), data.toString());
	}

	@Override
	public void logInfo(Object data) {
		log(R.g(""), data.toString());
	}

	@Override
	public void logError(Object data) {
		log(R.g(""), data.toString());
	}

	@Override
	public void logDebug(Object data) {
		log(R.g(""), data.toString());
	}

	@Override
	public void logErrorWithThrowable(Object data, Throwable throwable) {
		log(ItemListParser.unscramble(""), data.toString(), throwable);
	}
}
