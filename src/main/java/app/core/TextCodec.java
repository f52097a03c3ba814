package app.core;

public class TextCodec {

	public static String decodeString(String value) {
		return value;
	}

	public static String decode(String s) {
		return decodeString(s);
	}
}
