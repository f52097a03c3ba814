package app.core;

public class TextCodec {

	public static String decodeString(String value) {
		return value;
	}

}
