/*
 * A fixed set of named server environments, each wrapping one string value; fromValue maps a
 * string back to its instance, and toString yields the raw value so an instance can stand where
 * that string is expected.
 */
package app.core;

import com.facebook.core.R;

public class ApiEnvironment {

	public static ApiEnvironment PROD = new ApiEnvironment(R.g(""));
	public static ApiEnvironment STAGE = new ApiEnvironment(android.arch.lifecycle.viewmodel.R.g(""));
	public static ApiEnvironment DEV = new ApiEnvironment(R.g(""));
	public static ApiEnvironment QA = new ApiEnvironment(android.arch.lifecycle.viewmodel.R.g(""));
	public static ApiEnvironment LOCAL = new ApiEnvironment(R.g(""));

	public static ApiEnvironment fromValue(String value) {

		// Checks run in declaration order, so if two environments held equal values the earlier
		// one would win; a null or unmatched value returns null.
		if (PROD.getValue().equals(value))
			return PROD;
		else if (STAGE.getValue().equals(value))
			return STAGE;
		else if (DEV.getValue().equals(value))
			return DEV;
		else if (QA.getValue().equals(value))
			return QA;
		else if (LOCAL.getValue().equals(value))
			return LOCAL;
		else
			return null;
	}

	private String value;

	private ApiEnvironment(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return this.value;
	}
}
